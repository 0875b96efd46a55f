/*
 * Lists member applications waiting for review, showing each applicant's name and submit time as
 * given in the bean. The RecyclerView overrides hand off to the typed inflateViewHolder and
 * bindViewHolder helpers, and a tap on a row opens the application detail screen for that entry's
 * certificate id.
 */
package com.smart.community.owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.mine.house.MemberApplyDetailActivity;
import com.smart.community.owner.model.MemberWaitAuditingSwipeBean;

import java.util.List;

public class MemberWaitAuditingSwipeAdapter extends RecyclerView.Adapter {

    /**
     * Read in place on each bind, with no setter; a null list gives zero rows.
     */
    private List<MemberWaitAuditingSwipeBean> members;
    private Context context;

    public MemberWaitAuditingSwipeAdapter(Context context, List<MemberWaitAuditingSwipeBean> members) {
        this.context = context;
        this.members = members;
    }

    /**
     * The int argument is the view type and is not used, because every row shares one layout;
     * inflating with attachToRoot false lets RecyclerView attach the row while keeping the
     * parent's layout params.
     */
    public WaitAuditingViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_member_wait_auditing_swipe_item, viewGroup, false);
        WaitAuditingViewHolder memberViewHolder = new WaitAuditingViewHolder(view);
        return memberViewHolder;
    }

    public void bindViewHolder(WaitAuditingViewHolder viewHolder, int pos) {
        MemberWaitAuditingSwipeBean memberWaitAuditingSwipeBean = members.get(pos);
        viewHolder.nameView.setText(memberWaitAuditingSwipeBean.name);
        // submitTime is shown exactly as the bean holds it, with no formatting.
        viewHolder.timeView.setText(memberWaitAuditingSwipeBean.submitTime);
        // Set again on every bind, so a recycled row opens the certificate of the entry it now
        // shows.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberApplyDetailActivity.start(
                        context, memberWaitAuditingSwipeBean.certificateId);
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
        // The cast holds because onCreateViewHolder only returns WaitAuditingViewHolder.
        bindViewHolder((WaitAuditingViewHolder) viewHolder, i);
    }

    class WaitAuditingViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView nameView;
        TextView timeView;

        public WaitAuditingViewHolder(View memberView) {
            super(memberView);
            itemLayout = memberView.findViewById(R.id.ll_item);
            nameView = memberView.findViewById(R.id.tv_name);
            timeView = memberView.findViewById(R.id.tv_time);
        }
    }

}
