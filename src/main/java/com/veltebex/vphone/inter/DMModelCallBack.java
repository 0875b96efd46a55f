/*
 * Groups the SDK's callback interfaces as nested types and holds no state. They cover handling
 * state, a result with an optional exception, call state, in-call messages and push events.
 * DMMsgListener has no access modifier. Callers outside this package therefore work with it
 * through the public DMPhoneMsgListener class.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.exception.DMException;
import com.ixnotia.toppush.core.TopPushMessage;

public class DMModelCallBack {
    public interface DMHandleListener {
        void onHandleStateReceived(int state);
    }

    public interface DMCallback {
        void setResult(int result, DMException e); 
    }
    
    public interface DMCallStateListener {
    	void callState(DMCallState state, String peer);
    }

    interface DMMsgListener {
        void onCallPreviewMsgReceived(VideoDeviceEntity entity);

        void dtmfMsgReceived(int keyCode);

        void controlMsgReceived(int keyCode, String commandId);

        void messageReceived(String messageString);
    }
    
    public interface DMPushListener {
        void onReceiveCID(String cid, String deviceType);
        void onReceivePassThroughMessage(TopPushMessage msg);
        void onNotificationMessageClicked(TopPushMessage msg);
        void onNotificationMessageArrived(TopPushMessage msg);
    }
}
