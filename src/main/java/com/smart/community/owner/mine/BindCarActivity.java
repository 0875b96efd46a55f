/*
 * Shows a selectable list of cars for binding. onCreate sets up the top bar and view model, fills
 * the activity-owned cars list with twenty entries that all start unselected, and hands that list
 * to BindCarAdapter. The adapter reads cars straight from the outer activity, so this field is the
 * only state the two share, and a row tap flips that entry's isSelect flag. The view model is
 * bound to the layout, but nothing here reads from it or writes to it.
 */
package com.smart.community.owner.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityBindCarBinding;
import com.smart.community.owner.model.BindCarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定车辆
 */

public class BindCarActivity  extends TopbarActivity{
    private ActivityBindCarBinding binding;
    private BindCarViewModel viewModel;
    /**
     * Backing data for BindCarAdapter; getCount treats null as empty, and each entry's isSelect
     * flag is the only record of a selection.
     */
    private List<BindCarBean> cars;
    private BindCarAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root becomes the content view, which is why listView and the view model
        // binding are reached through binding below.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bind_car, null, false);
        setContentView(binding.getRoot());

        initTopbar();
        viewModel = ViewModelProviders.of(this).get(BindCarViewModel.class);
        binding.setViewModel(viewModel);
        // Setting the activity as lifecycle owner lets LiveData expressions in the layout update
        // while it is active.
        binding.setLifecycleOwner(this);

        // 填充示例车辆数据
        cars = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            BindCarBean car = new BindCarBean();
            car.name = "渝D93C36";
            car.isSelect = false;
            cars.add(car);
        }

        // The adapter is created after cars is filled and keeps no copy of it, so later changes to
        // cars show once the list redraws.
        adapter = new BindCarAdapter(this);
        binding.listView.setAdapter(adapter);
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("绑定车辆");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    class BindCarAdapter extends BaseAdapter{

        private Context context;
        private LayoutInflater inflater;


        public BindCarAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }
        
        @Override
        public int getCount() {
            return cars == null ? 0 : cars.size();
        }

        @Override
        public Object getItem(int position) {
            return cars.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id stays tied to an entry only while the list is not
            // reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when there is no recycled view; its child views are
            // looked up once and cached in a ViewHolder stored as the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_bind_car_item, parent, false);
                holder = new ViewHolder();
                holder.itemLayout = convertView.findViewById(R.id.re_bind_car_item);
                holder.nameView = convertView.findViewById(R.id.tv_car_name);
                holder.selectView = convertView.findViewById(R.id.iv_select);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameView.setText(cars.get(position).name);
            // Background and circle icon are both set in each branch because a recycled row may
            // still show the previous row's state.
            if (cars.get(position).isSelect) {
                holder.itemLayout.setBackgroundResource(R.drawable.shape_item_select_bg);
                holder.selectView.setImageResource(R.drawable.img_circle_select);
            } else {
                holder.itemLayout.setBackgroundResource(R.drawable.shape_item_normal_bg);
                holder.selectView.setImageResource(R.drawable.img_circle_normal);
            }

            ViewHolder finalHolder = holder;
            // The listener is replaced on every bind, so a recycled row toggles the position it
            // now shows and not the one it was first built for; finalHolder exists because the
            // lambda needs an effectively final variable.
            holder.itemLayout.setOnClickListener(v -> {
                toggleSelect(position, finalHolder, v);
            });

            return convertView;
        }

        /**
         * Updates the tapped row's views in place instead of calling notifyDataSetChanged, then
         * flips the flag. For example, a row with isSelect false gets the selected background and
         * icon and ends with isSelect true. No other entry is cleared, so several cars can be
         * selected at once.
         */
        private void toggleSelect(int position, ViewHolder holder, View v) {
            if (cars.get(position).isSelect) {
                holder.itemLayout.setBackgroundResource(R.drawable.shape_item_normal_bg);
                holder.selectView.setImageResource(R.drawable.img_circle_normal);
            } else {
                holder.itemLayout.setBackgroundResource(R.drawable.shape_item_select_bg);
                holder.selectView.setImageResource(R.drawable.img_circle_select);
            }

            cars.get(position).isSelect = !cars.get(position).isSelect;
        }

        /**
         * Caches the three child views of one row so getView skips findViewById on recycled rows.
         */
        class ViewHolder{
            RelativeLayout itemLayout;
            TextView nameView;
            ImageView selectView;
        }
    }
}
