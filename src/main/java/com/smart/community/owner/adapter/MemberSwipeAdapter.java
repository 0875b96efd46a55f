/*
 * Shows household members in a RecyclerView, one row per MemberSwipeBean with name, phone and a
 * face image loaded through Glide. The RecyclerView overrides hand off to the typed
 * inflateViewHolder and bindViewHolder helpers. Tapping a row opens the member detail screen for
 * the logged-in account's room and that member's resident id.
 */
package com.smart.community.owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritania.community.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.mine.house.HouseMemberDetailActivity;
import com.smart.community.owner.model.MemberSwipeBean;

import java.util.List;

public class MemberSwipeAdapter extends RecyclerView.Adapter {

    /**
     * Read in place on each bind and never replaced, since there is no setter; a null list gives
     * zero rows.
     */
    private List<MemberSwipeBean> members;
    /**
     * Used for Glide loading and for launching the detail screen; the click handler casts it to
     * LifecycleOwner, so the caller must pass a context that implements it, such as an activity.
     */
    private Context context;

    public MemberSwipeAdapter(Context context, List<MemberSwipeBean> members) {
        this.context = context;
        this.members = members;
    }

    public MemberViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_member_swipe_item, viewGroup, false);
        MemberViewHolder memberViewHolder = new MemberViewHolder(view);
        return memberViewHolder;
    }

    public void bindViewHolder(MemberViewHolder viewHolder, int pos) {
        MemberSwipeBean memberSwipeBean = members.get(pos);
        viewHolder.nameView.setText(memberSwipeBean.name);
        viewHolder.phoneView.setText(memberSwipeBean.phone);
        Glide.with(context).load(memberSwipeBean.faceImg).into(viewHolder.faceImage);
        // The listener is set again on every bind, so a recycled row opens the member now at its
        // position, captured in memberSwipeBean.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room id is looked up from the login account when the row is tapped; it is
                // not stored in the bean.
                HouseMemberDetailActivity.start(context, new AccountRepository((androidx.lifecycle.LifecycleOwner) context).findLoginAccount().getRoomId(), memberSwipeBean.residentId);
            }
        });

    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns MemberViewHolder.
        bindViewHolder((MemberViewHolder) viewHolder, i);
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        RoundedImageView faceImage;
        TextView nameView;
        TextView phoneView;

        public MemberViewHolder(View memberView) {
            super(memberView);
            itemLayout = memberView.findViewById(R.id.ll_item);
            faceImage = memberView.findViewById(R.id.iv_head);
            nameView = memberView.findViewById(R.id.tv_name);
            phoneView = memberView.findViewById(R.id.tv_phone);
        }
    }

}
