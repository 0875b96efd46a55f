/*
 * Full-screen incoming-call screen that can appear over the lock screen. The layout is chosen by
 * DMConstants.logo, and the accept and decline controls go either to answerCall, which then opens
 * Act_Call, or to refuseCall. A call-state listener is built in onCreate, attached in onResume and
 * detached in onPause, and it closes the screen when the call ends or is released. Each onResume
 * first checks that an incoming call is still pending, then shows the connected device's name and,
 * if one exists, its snapshot.
 */
package com.veltebex.vphone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltebex.vphone.R;
import com.veltebex.vphone.utils.Logger2;
import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.config.DMConstants;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.inter.DMModelCallBack;
import com.veltebex.vphone.inter.DMVPhoneModel;

import org.linphone.LinphoneManager;

public class Act_CallIncoming extends BaseActivity3 implements View.OnClickListener {
    int ringMode = 1;
    private static Act_CallIncoming instance;
    private static final String[] REQUIRED_PERMISSIONS = {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
    private DMModelCallBack.DMCallStateListener callStateListener;
    private LinearLayout acceptUnlockLayout;
    private LinearLayout declineUnlockLayout;
    private ImageView acceptButton;
    private ImageView declineButton;
    private final int initialFlag = 0;
    private ImageView previewImage;
    private boolean screenOn;

    /**
     * Refuses through the model, then closes this screen. The decline button, the ignore row and
     * the Back and Home keys all use this.
     */
    private void refuseCall() {
        DMVPhoneModel.refuseCall();
        finish();
    }

    /**
     * Act_Call is started before finish so that the in-call screen takes this screen's place once
     * the call is answered.
     */
    private void acceptCall() {
        DMVPhoneModel.answerCall();
        startActivity(new Intent(Act_CallIncoming.this, Act_Call.class));
        finish();
    }

    /**
     * The round buttons and the logo-2 rows lead to the same two actions. The open-door branch
     * shows the success toast right after openDoor returns, without waiting for any result.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.accept) {
            acceptCall();
        } else if (id == R.id.decline) {
            refuseCall();
        } else if (id == R.id.ll_answer) {
            acceptCall();
        } else if (id == R.id.ll_ignore) {
            refuseCall();
        } else if (id == R.id.ll_logs) {
            Logger2.debug(activityName, "Couldn't view logs now!");
        } else if (id == R.id.ll_opendoor) {
            DMVPhoneModel.openDoor();
            Logger2.debug(activityName, "Open door operation!");
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.dm_open_succeed), Toast.LENGTH_LONG).show();
        }
    }

    private RelativeLayout avatarLayout;
    private TextView titleView;
    private ImageView contactPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Every view looked up below must exist in whichever layout is picked here, because the
        // IDs are shared between the two layouts.
        if (DMConstants.logo == 2) {
            setContentView(R.layout.yoho_act_call_incoming);
        } else {
            setContentView(R.layout.yj_act_call_incoming);
        }
        previewImage = findViewById(R.id.iv_preview);
        avatarLayout = findViewById(R.id.avatar_layout);
        titleView = findViewById(R.id.tv_title);
        contactPicture = findViewById(R.id.contact_picture);

        // Lets a ringing call wake the device and show above the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD|
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // isScreenOn is used below API 20 (KITKAT_WATCH), and isInteractive from there on.
        screenOn = (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) ? pm.isScreenOn() : pm.isInteractive();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        acceptUnlockLayout = findViewById(R.id.acceptUnlock);
        declineUnlockLayout = findViewById(R.id.declineUnlock);
        acceptButton = findViewById(R.id.accept);
        declineButton = findViewById(R.id.decline);
        acceptButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
        // The logs, open-door, answer and ignore rows are only wired when logo is 2.
        if(DMConstants.logo == 2){
            findViewById(R.id.ll_logs).setOnClickListener(this);
            findViewById(R.id.ll_opendoor).setOnClickListener(this);
            findViewById(R.id.ll_answer).setOnClickListener(this);
            findViewById(R.id.ll_ignore).setOnClickListener(this);
        }
        // Only CallEnd and CallReleased close the screen. StreamsRunning and every other state are
        // ignored.
        callStateListener = new DMModelCallBack.DMCallStateListener() {
            @Override
            public void callState(DMCallState state, String message) {
                if (state == DMCallState.CallEnd || state == DMCallState.CallReleased) {
                    finish();
                } else if (state == DMCallState.StreamsRunning) {
                }
            }
        };
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the SIP manager isn't instantiated, keys pass straight through. Otherwise Back and
        // Home refuse the call, and super still runs afterwards.
        if (!LinphoneManager.isInstanciated()) return super.onKeyDown(keyCode, event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                refuseCall();
                break;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        // Detached before super.onPause, so call-state callbacks only reach this screen while it
        // is resumed.
        DMVPhoneModel.removeCallStateListener(callStateListener);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If no incoming call is pending when the screen returns, it closes before touching any
        // views or the device entity.
        if (!DMVPhoneModel.hasIncomingCall()) {
            finish();
            return;
        }
        instance = this;
        DMVPhoneModel.addCallStateListener(callStateListener);
        DMVPhoneModel.getDisplayName(this);
        VideoDeviceEntity device = DMVPhoneModel.getCurConnDevice();
        titleView.setText(device.dev_name);
        // With a snapshot, the preview image replaces the avatar block. Without one, the layout's
        // default avatar stays visible.
        if (device.bitmap != null) {
            previewImage.setImageBitmap(device.bitmap);
            previewImage.setVisibility(View.VISIBLE);
            avatarLayout.setVisibility(View.GONE);
        }
    }
}
