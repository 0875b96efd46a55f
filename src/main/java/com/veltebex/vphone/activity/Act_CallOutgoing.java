/*
 * Outgoing-call screen. It offers mute and speaker toggles and a hang-up action, plus on the
 * logo-2 layout a handset/handsfree pair and a logs row. A DMVPhoneCoreListenerBase is registered
 * on the LinphoneCore in onCreate, re-registered in onResume and removed in onPause. It closes the
 * screen when no calls remain or the call ends, and opens Act_Call once the call connects or its
 * streams start. onResume also closes the screen when the model reports no outgoing call.
 */
package com.veltebex.vphone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltebex.vphone.R;
import com.veltebex.vphone.utils.Logger2;
import com.veltebex.vphone.config.DMConstants;
import com.veltebex.vphone.inter.DMVPhoneModel;

import org.linphone.LinphoneManager;
import org.linphone.core.DMVPhoneCoreListenerBase;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;

public class Act_CallOutgoing extends BaseActivity3 implements View.OnClickListener {

    private static Act_CallOutgoing instance;

    private TextView contactNameView;
    private TextView contactNumberView;
    private LinphoneCall currentCall;
    private ImageView microButton;
    private ImageView speakerButton;
    private ImageView hangUpButton;
    /**
     * speakerOn and micMuted mirror what was last sent to the model and core. Both are reset to
     * false on each onCreate.
     */
    private boolean speakerOn;
    private boolean micMuted;
    private ImageView contactPicture;
    private DMVPhoneCoreListenerBase coreListener;
    private LinearLayout handfreeLayout;
    private LinearLayout handsetLayout;

    /**
     * An outgoing call is cancelled through refuseCall. finish is skipped if the activity is
     * already closing.
     */
    private void hangUp() {
        DMVPhoneModel.refuseCall();
        if (!isFinishing())
            finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.micro) {
            // The flag is flipped first, then applied to both the icon and the core mute, so the
            // icon always matches the mute state.
            micMuted = !micMuted;
            microButton.setImageResource(micMuted ? R.drawable.dm_micro_selected : R.drawable.dm_micro_default);
            LinphoneManager.getLc().muteMic(micMuted);
        } else if (id == R.id.speaker) {
            speakerOn = !speakerOn;
            speakerButton.setImageResource(speakerOn ? R.mipmap.yj_speaker : R.mipmap.yj_speaker_gray);
            DMVPhoneModel.enableSpeaker(speakerOn);
        } else if (id == R.id.hang_up || id == R.id.ll_hang_up) {
            hangUp();
        } else if (id == R.id.ll_logs) {
            Logger2.debug(activityName,"View logs");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(DMConstants.logo == 2){
            setContentView(R.layout.yoho_act_call_outgoing);
        }else{
            setContentView(R.layout.yj_act_call_outgoing);
        }
        contactNameView = findViewById(R.id.contact_name);
        contactNumberView = findViewById(R.id.contact_number);
        contactPicture = findViewById(R.id.contact_picture);
        micMuted = false;
        speakerOn = false;
        microButton = findViewById(R.id.micro);
        microButton.setOnClickListener(this);
        speakerButton = findViewById(R.id.speaker);
        speakerButton.setOnClickListener(this);
        // speakerOn was set to false just above, so the screen always starts with the grey icon
        // and the speaker disabled.
        if (!speakerOn) {
            speakerButton.setImageResource(R.mipmap.yj_speaker_gray );
        }
        DMVPhoneModel.enableSpeaker(speakerOn);

        // On the logo-2 layout the two rows act as a pair, and the pressed state serves as the
        // selection mark.
        if(DMConstants.logo ==2){
            handsetLayout = findViewById(R.id.ll_handset);
            handfreeLayout = findViewById(R.id.ll_handfree);
            handfreeLayout.setPressed(speakerOn);
            handsetLayout.setPressed(!speakerOn);
            handfreeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Consuming ACTION_DOWN is needed so that the view receives the ACTION_UP of
                    // the same gesture, where the switch happens.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        return true;
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // Setting the pressed states by hand on release keeps the selection
                        // visible after the finger lifts. The other row is always cleared.
                        handfreeLayout.setPressed(true);
                        handsetLayout.setPressed(false);
                        speakerOn = true;
                        DMVPhoneModel.enableSpeaker(speakerOn);
                        return true;
                    }
                    return false;
                }
            });
            handsetLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        return true;
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        handfreeLayout.setPressed(false);
                        handsetLayout.setPressed(true);
                        speakerOn = false;
                        DMVPhoneModel.enableSpeaker(speakerOn);
                        return true;
                    }
                    return false;
                }
            });
            findViewById(R.id.ll_hang_up).setOnClickListener(this);
            findViewById(R.id.ll_logs).setOnClickListener(this);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD|
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        hangUpButton = findViewById(R.id.hang_up);
        hangUpButton.setOnClickListener(this);

        // Reacts to SIP core state changes while registered. The listener is added here and in
        // onResume, and removed in onPause.
        coreListener = new DMVPhoneCoreListenerBase() {
            @Override
            public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
                // Once the core holds no calls at all, the screen closes and the remaining checks
                // are skipped.
                if (LinphoneManager.getLc().getCallsNb() == 0) {
                    Act_CallOutgoing.this.finish();
                    return;
                }
                if (call == currentCall && LinphoneCall.State.CallEnd == state) {
                    Act_CallOutgoing.this.finish();
                }
                if (call == currentCall && LinphoneCall.State.Connected == state || LinphoneCall.State.StreamsRunning == state) {
                    // Moves to the in-call screen and closes this one.
                    Intent intent = new Intent(Act_CallOutgoing.this, Act_Call.class);
                    Act_CallOutgoing.this.startActivity(intent);
                    Act_CallOutgoing.this.finish();
                }
            }
        };
        // The core may already be destroyed. In that case no listener is added here, and onResume
        // tries again.
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null)
            lc.addListener(coreListener);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!LinphoneManager.isInstanciated()) return super.onKeyDown(keyCode, event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                hangUp();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        // Detached while paused, so core callbacks don't start or finish activities from the
        // background.
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null)
            lc.removeListener(coreListener);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        instance = this;
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            // Removing before adding keeps the listener from being registered twice, since
            // onCreate has already added it before this first onResume.
            lc.removeListener(coreListener);
            lc.addListener(coreListener);
        }
        // If the model has no outgoing call, for example because it ended while the screen was
        // paused, the screen closes.
        if (!DMVPhoneModel.hasOutgoingCall()) {
            Log.e("ActCallOutGoingActivity","Couldn't find outgoing call");
            finish();
        }
    }
}
