/*
 * Full-screen incoming door call screen driven through DMVPhoneModel. It wakes the display and
 * shows over the lock screen, and closes itself when there is no incoming call or the call ends.
 * Accepting answers the call and hands over to Act_Call; declining refuses it, and the back and
 * home keys also decline. The call-state listener is registered only between onResume and onPause.
 */
package com.smart.community.owner.door;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.pritania.community.owner.R;
import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.inter.DMModelCallBack;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.veltebex.vphone.activity.Act_Call;
import com.github.a.a.e;

/**
 * 接听来电
 */

public class DmCallIncomingActivity extends Activity{

    private e statusBarHelper;
    private DMModelCallBack.DMCallStateListener callStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dm_call_incoming);

        // These flags let the screen turn on and appear over the lock screen when a call comes in.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD|
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        statusBarHelper = new e(this);
        statusBarHelper.a(R.color.black, true, false);
        // The listener is created once here but registered in onResume and removed in onPause, so
        // state changes reach it only while the screen is in front.
        callStateListener = new DMModelCallBack.DMCallStateListener() {

            @Override
            public void callState(DMCallState state, String phone) {
                if(DMCallState.CallEnd == state){
                    finish();
                }
                if(state == DMCallState.StreamsRunning){
                    // Reapplies the current speaker setting once media starts flowing.
                    DMVPhoneModel.enableSpeaker(DMVPhoneModel.isSpeakerEnable());
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!DMVPhoneModel.hasIncomingCall()){//没有来电时关闭页面
            finish();
        }
        // finish() does not stop the rest of onResume, so the listener is still added here and
        // later removed in onPause.
        DMVPhoneModel.addCallStateListener(callStateListener);
        DMVPhoneModel.getDisplayName(this);
    }

    public void onViewClick(View v){
        switch (v.getId()) {
            case R.id.decline:
                declineCall();
                break;

            case R.id.accept:
                acceptCall();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    @Override
    protected void onPause() {
        DMVPhoneModel.removeCallStateListener(callStateListener);
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Declines before the default key handling, so leaving with back also hangs up the call.
        if(keyCode == KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_HOME){
            declineCall();
        }

        return super.onKeyDown(keyCode, event);
    }
    /*拒接电话*/
    private void declineCall() {
        DMVPhoneModel.refuseCall();
        finish();
    }

    /*接受电话*/
    private void acceptCall() {
        DMVPhoneModel.answerCall();
        // Act_Call takes over the answered call, and this screen finishes so the user does not
        // return to it.
        startActivity(new Intent(this, Act_Call.class));
        finish();
    }
}
