/*
 * Backs a ListView-style widget with the user's parking spaces, showing garage name, space number
 * and a status label per row. It uses the BaseAdapter convertView pattern: a row view is inflated
 * once, its child views are kept in a ParkingViewHolder set as the view's tag, and later calls
 * reuse both. setParkList swaps the data and notifies observers to redraw.
 */
package com.smart.community.owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritania.community.owner.R;
import com.smart.community.owner.model.MyParkingBean;

import java.util.List;

/**
 * 我的车位适配器
 */
public class ParkingAdapter extends BaseAdapter {

    private Context context;
    /**
     * Created once from the constructor's context, so getView does not fetch an inflater on each
     * call.
     */
    private LayoutInflater inflater;

    private List<MyParkingBean.ParkList> parkList;

    public ParkingAdapter(Context context, List<MyParkingBean.ParkList> parkList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.parkList = parkList;
    }

    public void setParkList(List<MyParkingBean.ParkList> parkList) {
        this.parkList = parkList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return parkList == null ? 0 : parkList.size();
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check here, so callers must pass a position below getCount.
        return parkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the position, not the item, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParkingViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // stored as the tag; otherwise the tag is read back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_my_parking_item, parent, false);
            holder = new ParkingViewHolder();
            holder.garageView = convertView.findViewById(R.id.tv_address);
            holder.numView = convertView.findViewById(R.id.tv_address_num);
            holder.statusView = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ParkingViewHolder) convertView.getTag();
        }

        holder.garageView.setText(parkList.get(position).garageName);
        holder.numView.setText(parkList.get(position).parkNo);
        // state 0 to 7 map to pending review, rejected, vacant, self-used, rented out, leasing,
        // lease stopped and lease expired; any other value keeps the text from the previous bind.
        switch (parkList.get(position).state) {
            case 0:
                holder.statusView.setText("待审核");
                break;
            case 1:
                holder.statusView.setText("审核未通过");
                break;
            case 2:
                holder.statusView.setText("空置");
                break;
            case 3:
                holder.statusView.setText("自住");
                break;
            case 4:
                holder.statusView.setText("出租");
                break;
            case 5:
                holder.statusView.setText("承租中");
                break;
            case 6:
                holder.statusView.setText("承租停止");
                break;
            case 7:
                holder.statusView.setText("承租过期");
                break;
        }

        return convertView;
    }

    class ParkingViewHolder {
        TextView garageView;
        TextView numView;
        TextView statusView;
    }
}
