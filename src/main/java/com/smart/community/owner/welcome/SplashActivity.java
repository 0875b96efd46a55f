/*
 * Runs a four-page swipeable intro and leaves it, from its close button, for the main screen or
 * the login screen. The pager and the indicator share one adapter, and a page listener shows the
 * close button only while the last page is selected. Back is swallowed, so the close button is the
 * only way out. Closing clears the splash flag, then routes by the account repository's login
 * state and passes the most recent account's phone number to login.
 */
package com.smart.community.owner.welcome;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.viewpagerindicator.CirclePageIndicator;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.SplashUtil;
import com.smart.community.owner.BaseActivity;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.database.Account;
import com.smart.community.owner.login.LoginVerCodeActivity;
import com.smart.community.owner.main.MainActivity;

public class SplashActivity extends BaseActivity {
    private AccountRepository accountManager = new AccountRepository(this);
    private Button closeButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The button is looked up before the pager is set up, because the page listener registered
        // there writes to closeButton.
        initCloseButton();
        initViewPager();
    }
    private void initCloseButton() {
        closeButton = (Button) findViewById(R.id.close_button);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
    }
    private void onCloseClicked(View v) {
        // Cleared before either route, so both paths leave with the flag off.
        SplashUtil.turnOffSplashFlag();
        if (accountManager.isLoggedIn()) {
            startActivity(IntentUtil.createIntent(this, MainActivity.class));
        } else {
            Account lastAccount = accountManager.findLatestAccount();
            // With no stored account, the login screen gets an empty string rather than null.
            String phone = null != lastAccount ? lastAccount.getPhone() : "";
            startActivity(LoginVerCodeActivity.buildIntent(this, phone));
        }
        // Finishing removes the intro from the back stack, so back on the next screen does not
        // return here.
        finish();
    }
    private void initViewPager() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        SplashPagerAdapter adapter = new SplashPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
        // With 4 pages, getCount() - 1 is 3, so only position 3 shows the button.
        indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The close button is only shown on the last page
                closeButton.setVisibility(position == adapter.getCount() - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }
    /**
     * The empty body ignores back presses.
     */
    @Override
    public void onBackPressed() {
    }
    private class SplashPagerAdapter extends FragmentPagerAdapter {
        public SplashPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state; the other pages
            // stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        @Override
        public Fragment getItem(int position) {
            // Every position gets an identical fragment, since newInstance takes no position.
            return SplashFragment.newInstance();
        }
        @Override
        public int getCount() {
            // The close-button check reads this count, so changing it also moves the page where
            // the button appears.
            return 4;
        }
    }
}
