/*
 * Lets the user pick parking spaces grouped by community and returns the choice to the caller.
 * When the caller passes a list under Intent_List_Select_Parking it is shown as is; otherwise a
 * loading dialog opens and the view model fetches the list, which arrives through
 * getParkingListData and replaces the parkings field. ParkingAdapter renders one card per
 * community with a nested row per space and edits isSelect flags on those same objects. The
 * confirm button sends the whole parkings list back with RESULT_OK under
 * Intent_Result_List_Select_Parking.
 */
package com.smart.community.owner.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityBindParkingBinding;
import com.smart.community.owner.model.BindParkingBean;
import com.smart.community.owner.widget.ParkingItemView;

import java.io.Serializable;
import java.util.List;

/**
 * 绑定车位
 */

public class BindParkingActivity extends TopbarActivity{

    private ActivityBindParkingBinding binding;
    private BindParkingViewModel viewModel;
    /**
     * Shared by the adapter and the result intent; it stays null until a list is passed in or
     * loaded, and the adapter treats null as empty.
     */
    private List<BindParkingBean> parkings;
    private ParkingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bind_parking, null, false);
        setContentView(binding.getRoot());

        initTopbar();
        viewModel = ViewModelProviders.of(this).get(BindParkingViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // 有传入参数说明就是选中的车位
        parkings = (List<BindParkingBean>) getIntent().getSerializableExtra("Intent_List_Select_Parking");

        // 没有传入参数说明就是查询车位
        if (parkings == null) {
            DialogUtil.showLoadingDialog(this, "正在加载...");
            // Only this branch starts a request, so a list passed in by the caller is shown
            // without a network call.
            viewModel.getParkingList();
        }

        // LiveData delivers values only once the activity is started, after onCreate returns, so
        // adapter is already set when showParkings calls notifyDataSetChanged.
        viewModel.getParkingListData().observe(this, this::showParkings);
        viewModel.getError().observe(this, this::showError);

        adapter = new ParkingAdapter(this);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Swaps in the new list rather than copying it, so selections made in the adapter land on
     * these objects and are what the confirm button returns.
     */
    private void showParkings(List<BindParkingBean> parkingBeans) {
        DialogUtil.dismissDialog();

        this.parkings = parkingBeans;
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the loading dialog on any error and prefers the server message, falling back to the
     * generic network or server string when that message is null.
     */
    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();

        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        }
        else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("绑定车位");
        setRightButtonText("确定");

        setRightButtonTextColor(getResources().getColorStateList(R.color.color_41B9AC));
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRightButtonClick() {

        // Returns the current parkings list as is, with each space's isSelect as the adapter left
        // it, and closes the screen.
        Intent intent = new Intent();
        // The cast picks the Serializable overload of putExtra, so the list and its beans have to
        // be serializable for the extra to be written.
        intent.putExtra("Intent_Result_List_Select_Parking", (Serializable)parkings);

        setResult(RESULT_OK, intent);
        finish();
    }

    class ParkingAdapter extends BaseAdapter{

        private Context context;
        private LayoutInflater inflater;

        public ParkingAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return parkings == null ? 0 : parkings.size();
        }

        @Override
        public Object getItem(int position) {
            return parkings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // Each outer row is a community card; its space rows are rebuilt on every bind
                // below, so only the title and the container are cached.
                convertView = inflater.inflate(R.layout.layout_bind_parking_big_item, parent, false);
                holder = new ViewHolder();

                holder.communityName = convertView.findViewById(R.id.tv_community_name);
                holder.parkingContainer = convertView.findViewById(R.id.ll_parking);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.communityName.setText(parkings.get(position).projectName);
            // Clearing first is required because a recycled card still holds the space views of
            // whatever community it showed before.
            holder.parkingContainer.removeAllViews();
            List<BindParkingBean.ParksBean> parks = parkings.get(position).parks;

            for (BindParkingBean.ParksBean park : parks) {
                    // A fresh ParkingItemView per space means no listener from an earlier bind
                    // survives; only free spaces get one.
                    final ParkingItemView parkingItemView = new ParkingItemView(context, park.parkNo);
                    RelativeLayout itemLayout = parkingItemView.findViewById(R.id.re_bind_parking_item);
                    ImageView selectView = parkingItemView.findViewById(R.id.iv_select);
                    final TextView statusView = parkingItemView.findViewById(R.id.tv_status);

                    // Selected spaces get the grey background and filled circle, all others white
                    // and the empty circle.
                    if (park.isSelect) {
                        itemLayout.setBackgroundResource(R.color.color_F5F6F7);
                        selectView.setImageResource(R.drawable.img_circle_select);
                    } else {
                        itemLayout.setBackgroundResource(com.veltebex.vphone.R.color.white);
                        selectView.setImageResource(R.drawable.img_circle_normal);
                    }

                    // 0: 未绑定，可以绑定车辆
                    // 1: 已出租，不能绑定车辆
                    // 2: 已绑定车辆
                    // "0"空闲车位 "1"已出租 "2"已绑定车辆
                    if ("0".equals(park.state)) {

                        selectView.setVisibility(View.VISIBLE);
                        statusView.setVisibility(View.GONE);

                        // Tapping a free space toggles it within its own community's parks list
                        // only.
                        itemLayout.setOnClickListener(v -> {
                            toggleParkSelect(park, parks, v);
                        });
                    } else if ("1".equals(park.state)) {
                        selectView.setVisibility(View.GONE);
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setText("已出租");
                        statusView.setTextColor(context.getResources().getColor(R.color.color_F88356));
                    } else if ("2".equals(park.state)) {
                        selectView.setVisibility(View.GONE);
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setText("已绑定车辆");
                        statusView.setTextColor(context.getResources().getColor(R.color.color_41B9AC));
                    } else {
                        // Any state other than "0", "1" or "2" shows neither the circle nor a
                        // status label, and the row cannot be tapped.
                        selectView.setVisibility(View.GONE);
                        statusView.setVisibility(View.GONE);
                    }

                holder.parkingContainer.addView(parkingItemView);
            }

            return convertView;
        }

        /**
         * Keeps at most one selected space per community. It notes the tapped space's old flag,
         * clears every space in the same parks list, then sets the tapped one to the opposite of
         * that old flag. For example, with A selected and B not, tapping B leaves only B selected,
         * and tapping B again leaves none. Spaces in other communities are untouched, so each
         * community can hold its own selection.
         */
        private void toggleParkSelect(BindParkingBean.ParksBean park, List<BindParkingBean.ParksBean> parks, View v) {
            boolean isSelect = park.isSelect;

            for (BindParkingBean.ParksBean p : parks) {
                p.isSelect = false;
            }

            park.isSelect = !isSelect;
            // notifyDataSetChanged rebuilds every visible card, so the spaces cleared above redraw
            // too.
            notifyDataSetChanged();
        }

        class ViewHolder{
            TextView communityName;
            LinearLayout parkingContainer;
        }
    }
}
