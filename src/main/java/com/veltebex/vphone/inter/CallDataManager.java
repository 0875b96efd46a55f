/*
 * Tracks the device of the latest incoming call, reports call lifecycle events to the server and
 * opens the call screen on the UI thread. startCall stores the entity's fields in static state,
 * reports the start, and then opens the screen, first waiting 1200 ms to load a preview image when
 * the entity has one. Each report sends a numeric code through HttpApi.reportDoorEvent, using the
 * stored serial and room. Missing values fall back to CallManager's current device and Linphone's
 * current call. openCallScreen ignores a repeat of the same entity within 2000 ms.
 */
package com.veltebex.vphone.inter;

import android.graphics.Bitmap;

import com.veltebex.vphone.utils.HttpApi;
import com.veltebex.vphone.utils.ImageUtils;
import com.veltebex.vphone.utils.Logger2;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.entity.network.RemoteEntity;
import com.veltebex.vphone.handler.Run;
import com.veltebex.vphone.handler.runable.Action;
import com.ixnotia.httplib.IHttpListener;

import java.util.Timer;
import java.util.TimerTask;

import org.linphone.LinphoneManager;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCore;

public class CallDataManager {
    private static String TAG = "DMCurCallData";
    //临时存储VideoDeviceEntity内容，不清理
    private static String deviceSn;
    /**
     * Shared by all report methods; startCall overwrites them and nothing clears them, so later
     * reports use the most recent call's values.
     */
    private static String roomId;
    private static String devName;
    private static String captureImage;
    /**
     * With lastOpenTime at 0 the time window fails on the first call, so the first open request
     * always goes through.
     */
    private static String lastOpenKey = "";
    private static Long lastOpenTime = 0L;
    public static void reportCallStart() {
        reportCallAction(203);
    }

    /**
     * The serial comes from the stored value or CallManager; if both are empty, nothing is sent.
     * The target comes from roomId or Linphone's remote user name, which may be "".
     */
    private static void reportCallAction(int code) {
        String sn = deviceSn;
        String target = roomId;
        if (sn == null || sn.length() == 0) {
            sn = CallManager.getInstance().getCurrentDevSn();
        }
        if (sn != null && sn.length() != 0) {
            if (target == null || target.length() == 0) {
                //如果没有拿到被叫号码，就用linphone获取
                target = getCurrentCallerName();
            }
            HttpApi.reportDoorEvent(CallManager.getInstance().getContext(), sn, target, code,
                    new IHttpListener<RemoteEntity>() {
                        @Override
                        public void onSuccess(RemoteEntity data) {
                            // The outcome is only logged: ret 0 counts as success, and any other
                            // value logs msg.
                            if (data.ret == 0) {
                                Logger2.error(TAG, "upload call action success");
                            } else {
                                Logger2.error(TAG, "upload call action fail :" + data.msg);
                            }
                        }

                        @Override
                        public void onFail(int errorNo, String errorMsg) {
                            Logger2.error(TAG, "upload call cation fail : " + errorMsg);
                        }
                    });
        }
    }

    public static void startCall(final VideoDeviceEntity entity) {
        // Fields are stored before reportCallStart so the report uses this entity's serial and
        // room.
        deviceSn = entity.dev_sn;
        roomId = entity.room_id;
        devName = entity.dev_name;
        captureImage = entity.capture_image;
        reportCallStart();
        //获取图片值前加延时
        if (captureImage != null && captureImage.length() > 0){
            // The task runs on this Timer's own non-daemon thread after 1200 ms. It reads the
            // static captureImage when it fires, so it loads the URL from the latest startCall.
            Timer timer = new Timer(false);
            timer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   // Both outcomes open the screen; entity.bitmap is set only when
                                   // loading succeeds.
                                   ImageUtils.loadImage(captureImage, new ImageUtils.ImageLoadListener() {
                                       @Override
                                       public void onLoaded(Bitmap bitmap) {
                                           entity.bitmap = bitmap;
                                           //跳转到对讲界面
                                           openCallScreen(entity);

                                       }

                                       @Override
                                       public void onError(String msg) {
                                           openCallScreen(entity);
                                       }
                                   });
                               }
                           },
                    1200
            );
        } else {
            Logger2.error(TAG,"Getting a preview picture download link failure");
            openCallScreen(entity);
        }
    }

    public static void reportCallAnswer() {
        reportCallAction(207);
    }

    public static void reportCallEnd() {
        reportCallAction(204);
    }

    private static void openCallScreen(final VideoDeviceEntity entity) {
        // Dedupe by toString and time, e.g. an open at t=10000 followed by the same entity at
        // 11500 is dropped (1500 < 2000), while one at 12100 is opened.
        if (lastOpenKey.equals(entity.toString()) && (System.currentTimeMillis() - lastOpenTime) < 2000) {
            Logger2.debug(TAG, "Receive the same open request message!");
            return;
        }
        lastOpenTime = System.currentTimeMillis();
        lastOpenKey = entity.toString();
        // Key and time are recorded before the UI post, so a duplicate arriving meanwhile is
        // already rejected.
        Run.onUiSync(new Action() {
            @Override
            public void call() {
                CallDelegate.openVideoDevice(entity);
            }
        });
    }

    public static void reportCallRefuse() {
        reportCallAction(206);
    }

    /**
     * Returns "" when the Linphone core is unavailable or there is no current call.
     */
    private static String getCurrentCallerName() {
        String callerName = "";
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null && lc.getCurrentCall() != null) {
            LinphoneAddress address = lc.getCurrentCall().getRemoteAddress();
            lc.getCurrentCall().getRemoteContact();
            callerName = address.getUserName();
        }
        return callerName;
    }
}
