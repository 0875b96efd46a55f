/*
 * Shows the user's cars, one row per MyCarSwipeBean with plate, owner name, contact phone and a
 * type label. Rows are built and bound through inflateViewHolder and bindViewHolder, which the
 * RecyclerView overrides call, and setCars replaces the list and refreshes every row.
 */
package com.smart.community.owner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.model.MyCarSwipeBean;

import java.util.List;

public class MyCarSwipeAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; a null list gives zero rows in getItemCount.
     */
    private List<MyCarSwipeBean> cars;

    public MyCarSwipeAdapter(List<MyCarSwipeBean> cars) {
        this.cars = cars;
    }

    public CarViewHolder inflateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_my_car_swipe_item, viewGroup, false);
        CarViewHolder carViewHolder = new CarViewHolder(view);
        return carViewHolder;
    }

    public void bindViewHolder(CarViewHolder viewHolder, int pos) {
        MyCarSwipeBean myCarSwipeBean = cars.get(pos);
        viewHolder.carCodeView.setText(myCarSwipeBean.licensePlate);
        viewHolder.personView.setText(myCarSwipeBean.ownerName);
        viewHolder.phoneView.setText(myCarSwipeBean.linkTel);
        // Only type 1 sets the type label, to a fixed passenger-car string; for other types this
        // method does not touch that label.
        if (myCarSwipeBean.type == 1) {
            viewHolder.carTypeView.setText("乘用车");
        }
    }

    public void setCars(List<MyCarSwipeBean> cars) {
        this.cars = cars;
        // Redraws all rows; no per-item change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cars == null ? 0 : cars.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because inflateViewHolder only returns CarViewHolder.
        bindViewHolder((CarViewHolder) holder, pos);
    }

    class CarViewHolder extends RecyclerView.ViewHolder {

        TextView carCodeView;
        TextView personView;
        TextView phoneView;
        TextView carTypeView;

        public CarViewHolder(View carView) {
            super(carView);
            carCodeView = carView.findViewById(R.id.tv_car_code);
            personView = carView.findViewById(R.id.tv_person);
            phoneView = carView.findViewById(R.id.tv_phone);
            carTypeView = carView.findViewById(R.id.tv_car_type);
        }
    }

}
