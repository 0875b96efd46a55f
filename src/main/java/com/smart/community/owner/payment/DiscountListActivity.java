/*
 * Shows a list of discount maps handed in through start. start copies the list into a Serializable
 * extra, using an empty list for null. onCreate sets up the top bar and the recycler view and
 * gives that list to the adapter. Each row gets the prestore or the normal tag drawable from the
 * map's type, and the map's name as its title.
 */
package com.smart.community.owner.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityDiscountListBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the discount activities of a prestore quote (type 1 prestore, 2 normal), as the prestore
 * screen's discount rows show them.
 */
public class DiscountListActivity extends TopbarActivity {

    private BaseQuickAdapter<Map, BaseViewHolder> adapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_discount) {
        @Override
        protected void convert(BaseViewHolder holder, Map discount) {
            // A numeric type such as 1.0 becomes 1 and draws the prestore tag. A missing or
            // non-numeric type becomes 0 and draws the normal tag.
            Object type = discount.get("type");
            int t = type instanceof Number ? ((Number) type).intValue() : 0;
            holder.setBackgroundRes(R.id.tag, t == 1 ? R.drawable.icon_discount_prestore : R.drawable.icon_discount_normal);
            holder.setText(R.id.title, (String) discount.get("name"));
        }
    };

    public static void start(Context context, List<Map> activityList) {
        Intent intent = new Intent(context, DiscountListActivity.class);
        // Copying into an ArrayList gives the extra a Serializable value, whatever List type the
        // caller passed.
        intent.putExtra("EXTRA_ACTIVITY_LIST", activityList == null ? new ArrayList<Map>() : (Serializable) new ArrayList<>(activityList));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDiscountListBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_discount_list, null, false);
        setContentView(binding.getRoot());

        setTopbarVisible(true);
        setDividerVisible(true);
        setTopbarTitle("优惠活动");
        setLeftButtonImage(R.drawable.topbar_back_dark);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // bindToRecyclerView attaches the adapter to the list, so no separate setAdapter call is
        // needed.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setNewData((List<Map>) getIntent().getSerializableExtra("EXTRA_ACTIVITY_LIST"));
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }
}
