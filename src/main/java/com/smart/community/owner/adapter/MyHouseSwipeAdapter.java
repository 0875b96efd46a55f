/*
 * Lists houses the user has registered, showing the project name, an address built from building
 * and house number, and a colored certification status. The RecyclerView overrides hand work to
 * inflateViewHolder and bindViewHolder, and setHouses swaps the list and redraws all rows.
 */
package com.smart.community.owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.model.MyHouseSwipeBean;

import java.util.List;

public class MyHouseSwipeAdapter extends RecyclerView.Adapter {

    private List<MyHouseSwipeBean> houses;
    /**
     * Used only to resolve the status colors from resources while binding.
     */
    private Context context;

    public MyHouseSwipeAdapter(Context context, List<MyHouseSwipeBean> houses) {
        this.context = context;
        this.houses = houses;
    }

    public HouseViewHolder inflateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_my_house_swipe_item, viewGroup, false);
        return new HouseViewHolder(view);
    }

    public void bindViewHolder(HouseViewHolder viewHolder, int pos) {
        MyHouseSwipeBean myHouseSwipeBean = houses.get(pos);
        viewHolder.communityView.setText(myHouseSwipeBean.projectName);
        // Each part is followed by a fixed suffix label, so building "3" and house "201" give "3",
        // the building label, "201", then the room label.
        viewHolder.addressView.setText(myHouseSwipeBean.buildingName + "楼栋" + myHouseSwipeBean.houseNo + "房号");
        // Status 0 shows pending review in color_41B9AC, 1 shows rejected in color_999999, 2 shows
        // certified in color_F88356; any other value leaves the text and color from the previous
        // bind.
        switch (myHouseSwipeBean.certificateStatus) {
            case 0:
                viewHolder.statusView.setText("待审核");
                viewHolder.statusView.setTextColor(
                        context.getResources().getColor(R.color.color_41B9AC));
                break;
            case 1:
                viewHolder.statusView.setText("审核不通过");
                viewHolder.statusView.setTextColor(
                        context.getResources().getColor(R.color.color_999999));
                break;
            case 2:
                viewHolder.statusView.setText("已认证");
                viewHolder.statusView.setTextColor(
                        context.getResources().getColor(R.color.color_F88356));
                break;
        }
    }

    public void setHouses(List<MyHouseSwipeBean> houses) {
        this.houses = houses;
        // Redraws every row, since no diff against the old list is made.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return houses == null ? 0 : houses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because inflateViewHolder only returns HouseViewHolder.
        bindViewHolder((HouseViewHolder) holder, pos);
    }

    class HouseViewHolder extends RecyclerView.ViewHolder {

        TextView communityView;
        TextView addressView;
        TextView statusView;

        public HouseViewHolder(View houseView) {
            super(houseView);
            communityView = houseView.findViewById(R.id.tv_community);
            addressView = houseView.findViewById(R.id.tv_address);
            statusView = houseView.findViewById(R.id.tv_status);
        }
    }

}
