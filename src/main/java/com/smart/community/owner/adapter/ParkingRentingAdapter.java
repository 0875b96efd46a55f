/*
 * Backs a list of parking rental applications, showing the applicant's face, name, creation date
 * and parking space number. Row views are reused through a holder stored in the convertView tag,
 * faces load through Glide with a default face image as placeholder and on error, and setApplyList
 * replaces the data and notifies the list to redraw.
 */
package com.smart.community.owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pritania.android.architecture.utils.Util;
import com.pritania.community.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smart.community.owner.model.ParkingRentingApplyBean;

import java.util.List;

/**
 * 车位申请列表适配器
 */
public class ParkingRentingAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Held by reference; a null list gives a count of zero.
     */
    private List<ParkingRentingApplyBean> applyList;

    public ParkingRentingAdapter(Context context, List<ParkingRentingApplyBean> applyList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.applyList = applyList;
    }

    public void setApplyList(List<ParkingRentingApplyBean> applyList) {
        this.applyList = applyList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return applyList == null ? 0 : applyList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself with no bounds check, so position must be below getCount.
        return applyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the position, not the item, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ApplyViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // attached as the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_parking_renting_apply_item, parent, false);
            holder = new ApplyViewHolder();
            holder.headImage = convertView.findViewById(R.id.iv_head);
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.timeView = convertView.findViewById(R.id.tv_time);
            holder.parkingView = convertView.findViewById(R.id.tv_parking);
            convertView.setTag(holder);
        } else {
            holder = (ApplyViewHolder) convertView.getTag();
        }

        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(applyList.get(position).faceImg)
                .placeholder(R.drawable.img_default_face)).error(R.drawable.img_default_face))
                .into(holder.headImage);
        holder.nameView.setText(applyList.get(position).lessee);
        // createTime is turned into display text by Util.toDate, which decides the format.
        holder.timeView.setText(Util.toDate(applyList.get(position).createTime));
        holder.parkingView.setText(applyList.get(position).parkNo);

        return convertView;
    }

    /**
     * Kept in the row's tag so the findViewById lookups run once per inflated view.
     */
    class ApplyViewHolder {
        RoundedImageView headImage;
        TextView nameView;
        TextView timeView;
        TextView parkingView;
    }
}
