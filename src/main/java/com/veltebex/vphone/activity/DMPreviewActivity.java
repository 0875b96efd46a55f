/*
 * Screen that asks whether to open a door for a device found in CallManager by the "connTime"
 * intent extra. Declining stops the ringing and closes the screen. Confirming sends a
 * delayed-unlock request through HttpApi and closes the screen only when the result reports
 * success. A model call-state listener closes the screen when an incoming call arrives, and
 * onDestroy removes that listener and dismisses the dialogs.
 */
package com.veltebex.vphone.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.veltebex.vphone.R;
import com.veltebex.vphone.utils.CallDialog;
import com.veltebex.vphone.utils.HttpApi;
import com.veltebex.vphone.utils.Logger2;
import com.veltebex.vphone.utils.ToastUtils2;
import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.entity.network.RemoteEntity;
import com.veltebex.vphone.inter.DMModelCallBack;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.veltebex.vphone.inter.CallManager;
import com.ixnotia.httplib.IHttpListener;

import java.util.ArrayList;
import java.util.List;

import org.linphone.LinphoneManager;

public class DMPreviewActivity extends BaseActivity3 {

    private Context context;
    /**
     * Holds every dialog this screen shows, so onDestroy can dismiss any that are still open
     * before the window goes away.
     */
    private List<CallDialog> dialogs = new ArrayList<CallDialog>();
    private DMModelCallBack.DMCallStateListener callStateListener = new DMModelCallBack.DMCallStateListener(){

        @Override
        public void callState(DMCallState state, String message) {
            // Closes as soon as an incoming call is received. All other states are ignored.
            if(state == DMCallState.IncomingReceived){
                finish();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back stops the ringing before closing, the same as declining in the dialog.
        LinphoneManager.getInstance().stopRinging();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dmpreview);
        context = this;
        Intent intent = getIntent();

        // 0 is the default when the extra is absent. An absent extra, or an unknown device,
        // returns early and leaves the bare layout with no lock-screen flags, listener or dialog.
        long connTime = intent.getLongExtra("connTime", 0);
        if(connTime == 0)
            return;
        CallManager callManager = CallManager.getInstance();
        VideoDeviceEntity device = callManager.getDevice(connTime);
        if(device == null)
            return;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD|
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        DMVPhoneModel.addCallStateListener(callStateListener);

        CallDialog callDialog = new CallDialog(this, R.style.dialog, device.dev_name, device.bitmap, new CallDialog.DialogResultListener() {
            @Override
            public void onResult(final Dialog dialog, boolean confirm) {
                if (!confirm) {
                    LinphoneManager.getInstance().stopRinging();
                    finish();
                } else {
                    // The device serial and 5 are passed unchanged to the delayed-unlock request.
                    HttpApi.requestDelayUnlock(device.dev_sn, 5, new IHttpListener() {
                        public void handleOpenResult(RemoteEntity result) {
                            // Ringing stops on any parsed result, whether it succeeded or failed.
                            LinphoneManager.getInstance().stopRinging();
                            // ret 0 counts as success: the dialog is dismissed and the screen
                            // closes. Any other value only shows a failure toast, and the dialog
                            // stays open.
                            if(result.ret==0) {
                                dialog.dismiss();
                                finish();
                                ToastUtils2.showToast(context, getResources().getString(R.string.dm_open_succeed));
                                Logger2.error(activityName, getResources().getString(R.string.dm_open_succeed)+":"+result.msg);
                            }else{
                                ToastUtils2.showToast(context, getResources().getString(R.string.dm_open_fail));
                                Logger2.error(activityName, getResources().getString(R.string.dm_open_fail)+":"+result.msg);
                            }
                        }
                        @Override
                        public void onFail(int errorCode, String msg){
                            Logger2.error(activityName, getResources().getString(R.string.dm_open_fail)+msg);
                        }

                        @Override
                        public void onSuccess(Object response) {
                            // The response is assumed to be a RemoteEntity and is cast directly.
                            handleOpenResult((RemoteEntity)response);
                        }
                    });
                }
            }
        }).setTitleText(getResources().getString(R.string.dm_open_request));
        callDialog.show();
        dialogs.add(callDialog);
    }

    /**
     * Only dialogs still showing are dismissed, then the list is emptied so that a second call
     * does nothing.
     */
    private void dismissDialogs(){
        if(dialogs.size()>0){
            for(CallDialog callDialog : dialogs){
                if(callDialog.isShowing()){
                    callDialog.dismiss();
                }
            }
            dialogs.clear();
        }
    }
    @Override
    protected void onDestroy() {
        // The listener is removed before the dialogs are dismissed, so a late IncomingReceived
        // callback cannot reach a screen that is being destroyed.
        DMVPhoneModel.removeCallStateListener(callStateListener);
        dismissDialogs();
        super.onDestroy();
    }

}
