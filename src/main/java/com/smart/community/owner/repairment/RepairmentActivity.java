/*
 * Lists one community's repair work orders in five swipeable tabs, one per work order state, and
 * opens the compose screen from the right topbar button. The community and room ids come from the
 * launch extras; each tab's fragment is created with the community id and a state derived from the
 * tab position. Tab titles, page count and offscreen limit all come from TAB_TITLES.
 */
package com.smart.community.owner.repairment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.viewpagerindicator.TabPageIndicator;
import com.pritania.android.architecture.widget.ViewPagerEx;
import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;

public class RepairmentActivity extends TopbarActivity
{

    /**
     * The order must match the position-to-state mapping in getItem; its length sets the page
     * count and the offscreen limit.
     */
    public static final String[] TAB_TITLES = new String[]{"待处理", "处理中", "已处理", "已关闭", "已撤销"};

    private String communityId;
    private String roomId;

    public static void start(Context context, String communityId, String roomId)
    {

        Intent intent = IntentUtil.createIntent(context, RepairmentActivity.class);
        intent.putExtra("extra_community_id", communityId);
        intent.putExtra("extra_room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairment);

        initTopbar();
        // Reads the ids before the pager is set up, because getItem and the right button both need
        // communityId.
        readExtras();
        setupViewPager();

    }

    private void initTopbar()
    {

        setTopbarVisible(true);
        setTopbarBackground(com.veltebex.vphone.R.color.white);
        setTopbarTitle("报修");
        setTitleColorRes(R.color.textColorPrimary);
        setLeftButtonImage(R.drawable.topbar_back_dark);
        setRightButtonText("我要报修");
    }

    private void readExtras()
    {

        Intent intent = getIntent();
        communityId = intent.getStringExtra("extra_community_id");
        roomId = intent.getStringExtra("extra_room_id");
    }

    private void setupViewPager()
    {

        ViewPagerEx viewPager = findViewById(R.id.view_pager);
        // With the limit equal to the tab count, all five fragments are kept once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length);
        viewPager.setScrollable(true);
        viewPager.setAdapter(new RepairmentPagerAdapter(getSupportFragmentManager()));

        TabPageIndicator pageIndicator = findViewById(R.id.indicator);
        pageIndicator.setViewPager(viewPager);
    }

    @Override
    public void onLeftButtonClick()
    {

        onBackPressed();
    }

    @Override
    public void onRightButtonClick()
    {

        // Only the community id is passed on; the room id is not used here.
        RepairComposeActivity.start(this, communityId);
    }

    private class RepairmentPagerAdapter extends FragmentPagerAdapter
    {

        public RepairmentPagerAdapter(FragmentManager fm)
        {

            // With this behaviour only the visible fragment is resumed, and the others are held at
            // started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position)
        {

            // Maps the tab position to the work order state shown in it
            int state;
            // For example position 1 gives state 2; positions 0 to 4 give states 0, 2, 3, 4 and 5,
            // no tab requests state 1, and any other position falls through to state 0.
            switch (position)
            {
                default:
                case 0:
                    state = 0;
                    break;
                case 1:
                    state = 2;
                    break;
                case 2:
                    state = 3;
                    break;
                case 3:
                    state = 4;
                    break;
                case 4:
                    state = 5;
            }

            return RepairmentListFragment.newInstance(communityId, state);
        }


        @Override
        public CharSequence getPageTitle(int position)
        {

            // The position must be between 0 and 4, or the array access throws.
            return TAB_TITLES[position];
        }

        @Override
        public int getCount()
        {

            return TAB_TITLES.length;
        }
    }
}
