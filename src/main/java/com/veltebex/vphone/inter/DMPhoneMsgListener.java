/*
 * Public adapter for the package-private DMMsgListener. Every callback has an empty body, so
 * subclasses override only the messages they need. The four int constants are public named values,
 * and nothing in this class reads them.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.entity.VideoDeviceEntity;

public class DMPhoneMsgListener implements DMModelCallBack.DMMsgListener {
    public static final int OpenDoor = 1;
    public static final int CancelAlarm = 3;
    public static final int DisplayName = 4;
    public static final int RefuseCall = 5;

    @Override
    public void onCallPreviewMsgReceived(VideoDeviceEntity entity) {}

    @Override
    public void dtmfMsgReceived(int keyCode) {}

    @Override
    public void controlMsgReceived(int keyCode, String text) {}

    @Override
    public void messageReceived(String content) {}
}
