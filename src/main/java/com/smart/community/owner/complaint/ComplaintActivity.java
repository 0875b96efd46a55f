/*
 * Shows a user's complaints for one community in five swipeable tabs. Each tab is a
 * ComplaintListFragment filtered by a status code, and the top bar's right button opens the
 * compose screen. The community id arrives as an intent extra through start and is read in
 * onCreate before the adapter is built. It is passed both to the tab fragments and to the compose
 * screen. Tab titles come from statusTitles by position, so its length has to match getCount.
 */
package com.smart.community.owner.complaint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.viewpagerindicator.TabPageIndicator;
import com.pritania.android.architecture.widget.ViewPagerEx;
import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;

public class ComplaintActivity extends TopbarActivity {

    private String communityId;

    /**
     * Callers go through here so the extra key matches the one readCommunityId reads.
     */
    public static void start(Context context, String communityId) {
        Intent intent = IntentUtil.createIntent(context, ComplaintActivity.class);
        intent.putExtra("extra_community_id", communityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);

        initTopbar();
        // Must run before setupViewPager, because getItem reads communityId when it creates each
        // fragment.
        readCommunityId();
        setupViewPager();
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarBackground(R.color.white);
        setTopbarTitle("投诉");
        setTitleColorRes(R.color.textColorPrimary);
        setLeftButtonImage(R.drawable.topbar_back_dark);
        setRightButtonText("我要投诉");
    }

    private void readCommunityId() {
        communityId = getIntent().getStringExtra("extra_community_id");
    }

    private void setupViewPager() {
        ViewPagerEx viewPager = findViewById(R.id.view_pager);
        // A limit of 5 with five tabs keeps every tab fragment alive once it has been created, so
        // switching tabs does not rebuild the lists.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setScrollable(true);
        viewPager.setAdapter(new ComplaintPagerAdapter(getSupportFragmentManager()));

        TabPageIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {
        ComplaintComposeActivity.start(this, communityId);
    }

    private class ComplaintPagerAdapter extends FragmentPagerAdapter {

        public ComplaintPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible tab's fragment is resumed; the others stop at
            // started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // tab position -> complaint status code passed to the list
            int status = 0;
            // Position 0 gives status 0, and positions 1 to 4 give statuses 2 to 5, so no tab uses
            // status 1. Any other position falls back to 0.
            switch (position) {
                case 0:
                    status = 0;
                    break;
                case 1:
                    status = 2;
                    break;
                case 2:
                    status = 3;
                    break;
                case 3:
                    status = 4;
                    break;
                case 4:
                    status = 5;
                    break;
                default:
                    break;
            }
            return ComplaintListFragment.newInstance(communityId, status);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return statusTitles[position];
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    /**
     * Indexed by tab position in getPageTitle, in the same order as the status mapping in getItem.
     */
    public static final String[] statusTitles = {"待处理", "处理中", "已处理", "已关闭", "已撤销"};
}
