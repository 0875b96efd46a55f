/*
 * In-call screen: window flags show it over the lock screen and keep the screen on. The mute and
 * speaker buttons start from DMVPhoneModel's current state and push each toggle back to it. A
 * call-state listener is attached only while the screen is resumed, and onResume first checks that
 * CallManager still has a peer. The screen closes on end, release, error, a missing peer, hang-up
 * or back.
 */
package com.veltebex.vphone.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltebex.vphone.R;
import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.config.DMConstants;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.inter.CallManager;
import com.veltebex.vphone.inter.DMModelCallBack;
import com.veltebex.vphone.inter.DMVPhoneModel;

/**
 * In-call screen, opened once a call is answered or connected. It offers mute, speaker and hang
 * up, and closes when the call ends or is already gone.
 */
public class Act_Call extends BaseActivity3 implements View.OnClickListener {
    private TextView contactNameView;
    private TextView contactNumberView;
    private ImageView microButton;
    private ImageView speakerButton;
    /**
     * Local copies of the model's state, read in onCreate and flipped on each click.
     */
    private boolean micMuted;
    private boolean speakerOn;

    /**
     * Added in onResume and removed in onPause, so changes while paused are missed. The peer check
     * in onResume catches a call that ended meanwhile.
     */
    private final DMModelCallBack.DMCallStateListener callStateListener = new DMModelCallBack.DMCallStateListener() {
        @Override
        public void callState(DMCallState state, String peer) {
            if (state == DMCallState.CallEnd || state == DMCallState.CallReleased || state == DMCallState.Error) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the call show and wake the device while it is locked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // Same two looks as the outgoing screen, which has the same controls.
        setContentView(DMConstants.logo == 2 ? R.layout.yoho_act_call_outgoing : R.layout.yj_act_call_outgoing);
        // Both layouts must contain these ids. Only ll_hang_up is optional, hence the null check
        // below.
        contactNameView = findViewById(R.id.contact_name);
        contactNumberView = findViewById(R.id.contact_number);
        microButton = findViewById(R.id.micro);
        speakerButton = findViewById(R.id.speaker);
        microButton.setOnClickListener(this);
        speakerButton.setOnClickListener(this);
        findViewById(R.id.hang_up).setOnClickListener(this);
        View hangUpRow = findViewById(R.id.ll_hang_up);
        if (hangUpRow != null) hangUpRow.setOnClickListener(this);

        // The icons start from the model's actual state rather than from assumed defaults.
        micMuted = DMVPhoneModel.isMicroMuted();
        speakerOn = DMVPhoneModel.isSpeakerEnable();
        microButton.setImageResource(micMuted ? R.drawable.dm_micro_selected : R.drawable.dm_micro_default);
        speakerButton.setImageResource(speakerOn ? R.mipmap.yj_speaker : R.mipmap.yj_speaker_gray);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String peer = CallManager.getInstance().getCurrentPeer();
        // Returning early skips adding the listener to a screen that is already finishing.
        if (peer == null) {
            finish();
            return;
        }
        DMVPhoneModel.addCallStateListener(callStateListener);
        VideoDeviceEntity device = DMVPhoneModel.getCurConnDevice();
        // Prefers the connected device's name, falling back to the peer; the number line always
        // shows the peer.
        contactNameView.setText(device != null && device.dev_name != null ? device.dev_name : peer);
        contactNumberView.setText(peer);
    }

    @Override
    protected void onPause() {
        DMVPhoneModel.removeCallStateListener(callStateListener);
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.micro) {
            // The flag and icon change first, then the model is told.
            micMuted = !micMuted;
            microButton.setImageResource(micMuted ? R.drawable.dm_micro_selected : R.drawable.dm_micro_default);
            DMVPhoneModel.muteMicro(micMuted);
        } else if (id == R.id.speaker) {
            speakerOn = !speakerOn;
            speakerButton.setImageResource(speakerOn ? R.mipmap.yj_speaker : R.mipmap.yj_speaker_gray);
            DMVPhoneModel.enableSpeaker(speakerOn);
        } else if (id == R.id.hang_up || id == R.id.ll_hang_up) {
            hangUp();
        }
    }

    private void hangUp() {
        // refuseCall is used to end the call here as well.
        DMVPhoneModel.refuseCall();
        // The listener may already have finished the screen; the check avoids a second finish.
        if (!isFinishing()) finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back hangs up instead of leaving while the call stays open, and the key is consumed.
            hangUp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
