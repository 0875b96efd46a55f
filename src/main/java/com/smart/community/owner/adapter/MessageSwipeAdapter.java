/*
 * Lists messages with their day, time and title, colors the title by read status, and passes taps
 * to an optional OnMessageClickListener. Data comes in through the constructor or setMessages,
 * which swaps the list and redraws all rows. Row creation and binding go through the typed
 * inflateViewHolder and bindViewHolder helpers that the RecyclerView overrides call.
 */
package com.smart.community.owner.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritania.community.owner.R;
import com.smart.community.owner.model.MessageSwipeBean;

import java.util.List;

public class MessageSwipeAdapter extends RecyclerView.Adapter {

    private List<MessageSwipeBean.DatasBean> messages;
    /**
     * Optional; it stays null until setOnMessageClickListener is called, and taps are dropped
     * while it is null.
     */
    private OnMessageClickListener listener;

    public MessageSwipeAdapter(List<MessageSwipeBean.DatasBean> messages) {
        this.messages = messages;
    }

    /**
     * The pos parameter receives the view type from onCreateViewHolder and is not used.
     */
    public MessageViewHolder inflateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_message_swipe_item, viewGroup, false);
        MessageViewHolder messageViewHolder = new MessageViewHolder(view);
        return messageViewHolder;
    }

    public void bindViewHolder(MessageViewHolder holder, int pos) {
        final MessageSwipeBean.DatasBean messageBean = messages.get(pos);
        holder.dayView.setText(messageBean.day);
        holder.timeView.setText(messageBean.time);
        holder.contentView.setText(messageBean.title);
        // readStatus 0 gives black text and 1 gives grey #999999; any other value leaves the color
        // the view already had.
        switch (messageBean.readStatus) {
            case 0:
                holder.contentView.setTextColor(Color.parseColor("#000000"));
                break;
            case 1:
                holder.contentView.setTextColor(Color.parseColor("#999999"));

                break;
        }

        // The lambda captures this row's bean, so a recycled view reports the message it shows
        // now.
        holder.messageLayout.setOnClickListener(view -> dispatchClick(messageBean, view));

    }

    /**
     * The listener is read when the click happens, so one set after binding still gets clicks; the
     * view argument is not used.
     */
    private void dispatchClick(MessageSwipeBean.DatasBean messageBean, View view) {
        if (listener != null) {
            listener.onMessageClick(messageBean);
        }
    }

    public void setMessages(List<MessageSwipeBean.DatasBean> messages) {
        this.messages = messages;
        // Redraws every row, since no diff against the old list is made.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MessageViewHolder) holder, position);
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    public interface OnMessageClickListener {
        void onMessageClick(MessageSwipeBean.DatasBean messageBean);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        LinearLayout messageLayout;
        TextView dayView;
        TextView timeView;
        TextView contentView;

        public MessageViewHolder(View messageView) {
            super(messageView);
            messageLayout = messageView.findViewById(R.id.ll_message);
            dayView = messageView.findViewById(R.id.tv_day);
            timeView = messageView.findViewById(R.id.tv_time);
            contentView = messageView.findViewById(R.id.tv_content);
        }
    }

}
