/*
 * Hosts the three main tabs in a pager that cannot be swiped and is driven by a bottom radio
 * group, and sets up the video intercom. With no logged-in account, onCreate clears push tags,
 * opens the password login screen and finishes; with one, it sets the HTTP token and wires the
 * intercom. The intercom chain runs from the permission request to getVideoAccount, then to an
 * observer that logs in with dmCallback, and on a successful login registers callStateListener,
 * which opens the call screens. A local refresh broadcast reruns the chain from the permission
 * request.
 */
package com.smart.community.owner.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.pritania.android.architecture.utils.PreferenceUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.widget.ViewPagerEx;
import com.pritania.community.owner.R;
import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.exception.DMException;
import com.veltebex.vphone.inter.DMModelCallBack;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.github.a.a.e;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.owner.BaseActivity;
import com.smart.community.owner.helper.PaymentBridge;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.database.Account;
import com.smart.community.owner.door.DmCallIncomingActivity;
import com.veltebex.vphone.activity.Act_CallOutgoing;
import com.smart.community.owner.login.LoginPassActivity;
import com.smart.community.owner.model.VideoAccountBean;
import com.tbruyelle.rxpermissions.RxPermissions;

public class MainActivity extends BaseActivity {
    private ViewPagerEx viewPager;
    private RadioGroup bottomBar;
    private e statusBar;
    private MainViewModel viewModel;
    private AccountRepository accountHelper = new AccountRepository(this);
    private VideoAccountBean videoAccount;
    private DMModelCallBack.DMCallback dmCallback;
    private DMModelCallBack.DMCallStateListener callStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PaymentBridge.initFlutterEngine(this);
        // Registered before the login check, so it exists on both branches and onDestroy can
        // unregister it.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("com.smart.community.ACTION_REFRESH_VIDEO_ACCOUNT"));
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        statusBar = new e(this);
        statusBar.a(com.veltebex.vphone.R.color.black, true, false);
        Account account = accountHelper.findLoginAccount();
        if (account == null) {
            if (callStateListener != null)
                DMVPhoneModel.removeCallStateListener(callStateListener);
            if (dmCallback != null)
                DMVPhoneModel.removeLoginCallBack(dmCallback);
            JPushInterface.cleanTags(this, 0);
            
            startActivity(LoginPassActivity.buildIntent(this, accountHelper.findLatestAccount().getPhone()));
            finish();
        } else {
            OkHttpClientUtil.setToken(account.getToken());
            setupCallListeners();

            PreferenceUtil.putBoolean(account.getPhone(), false);
        }
        setupViewPager();
        setupBottomBar();
    }

    private void setupCallListeners() {
        // Only a null exception counts as success, and only then is callStateListener added, so
        // calls are not handled until the video login succeeds.
        dmCallback = new DMModelCallBack.DMCallback() {
            @Override
            public void setResult(int errorCode, DMException e) {
                if (e == null) {
                    DMVPhoneModel.addCallStateListener(callStateListener);
                }
            }
        };

        callStateListener = new DMModelCallBack.DMCallStateListener() {
            @Override
            public void callState(DMCallState eurekaCallState, String s) {
                // Both call screens are started with FLAG_ACTIVITY_NEW_TASK; all other call states
                // are ignored.
                if (eurekaCallState == DMCallState.IncomingReceived) {
                    Intent intent = new Intent(MainActivity.this, DmCallIncomingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (eurekaCallState == DMCallState.OutgoingInit) {
                    //拨打视频
                    Intent intent = new Intent(MainActivity.this, Act_CallOutgoing.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        };

        // The result is a single boolean that is true only when both audio and camera are granted.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    onVideoPermissionResult(granted);
                });

        // This observer is registered only on the logged-in branch, so after a logged-out start a
        // refresh broadcast can fetch an account but no login follows.
        viewModel.getVideoAccountData().observe(this, this::onVideoAccountLoaded);
    }

    private void onVideoPermissionResult(Boolean granted) {
        if (granted) {
            viewModel.getVideoAccount();
        } else {
            ToastUtils.showMessage(this, "如要用可视对讲功能,请打开音视频权限和拍照权限");
        }
    }

    private void onVideoAccountLoaded(VideoAccountBean data) {
        // A null account is stored as is and skips login, leaving callStateListener unregistered.
        videoAccount = data;
        if (data != null)
            DMVPhoneModel.loginVPhoneServer(videoAccount.account, videoAccount.passwd, 1, this, dmCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.view_pager);
        viewPager.setScrollable(false);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
    }

    private void setupBottomBar() {
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setOnCheckedChangeListener(this::onTabChecked);
    }

    /**
     * Maps each radio id to pager index 0, 1 or 2 without animation, then calls statusBar.a with
     * black for the first and third tabs and white for the second; the first tab's call matches
     * the one in onCreate.
     */
    private void onTabChecked(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.tab1:
                viewPager.setCurrentItem(0, false);
                statusBar.a(com.veltebex.vphone.R.color.black, true, false);
                break;
            case R.id.tab2:
                viewPager.setCurrentItem(1, false);
                statusBar.a(com.veltebex.vphone.R.color.white, false, false);
                break;
            case R.id.tab3:
                viewPager.setCurrentItem(2, false);
                statusBar.a(com.veltebex.vphone.R.color.black, true, false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack(true) sends the whole task to the background instead of closing this
        // activity; default back handling runs only if that move fails.
        if (!moveTaskToBack(true)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the refresh receiver and, when they were created, both intercom listeners.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        PaymentBridge.unregisterPayReceiver(this);
        if (callStateListener != null)
            DMVPhoneModel.removeCallStateListener(callStateListener);
        if (dmCallback != null)
            DMVPhoneModel.removeLoginCallBack(dmCallback);
        super.onDestroy();
    }

    private class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed, so a tab's
            // onResume runs each time it becomes current, which DoorFragment uses to refresh the
            // community name.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0, 1 and 2 give community, door and mine; any other index also yields
            // mine, though getCount limits positions to 0 through 2.
            switch (position) {
                case 0:
                    return CommunityFragment.newInstance();
                case 1:
                    return DoorFragment.newInstance();
                case 2:
                    return MineFragment.newInstance();
                default:
                    return MineFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast asks for the permissions again and, if they are granted, fetches the
            // account again, so the observer logs in again.
            RxPermissions.getInstance(MainActivity.this)
                    .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        onVideoPermissionResult(granted);
                    });

        }

        // Same handling as the activity's method, except that the toast uses the application
        // context.
        private void onVideoPermissionResult(Boolean granted) {
            if (granted) {
                viewModel.getVideoAccount();
            } else {
                ToastUtils.showMessage(getApplicationContext(), "如要用可视对讲功能,请打开音视频权限和拍照权限");
            }
        }
    };
}
