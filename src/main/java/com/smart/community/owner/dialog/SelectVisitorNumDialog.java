/*
 * Bottom sheet for choosing a visitor count from a fixed set of options; the chosen VisitorNumBean
 * is handed to OnVisitorNumSelectListener on save. Unlike the other selection sheets, the
 * constructor builds its own list from two parallel arrays, so there is no setter for the data.
 * Tapping a row clears every bean's isSelect, flags the tapped one and stores its position; save
 * then reports the bean at that position.
 */
package com.smart.community.owner.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pritania.community.owner.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.community.owner.model.VisitorNumBean;

import java.util.ArrayList;
import java.util.List;

public class SelectVisitorNumDialog extends BottomSheetDialog implements View.OnClickListener {
    private Context context;
    private OnVisitorNumSelectListener listener;
    private List<VisitorNumBean> visitorNums;
    private ListView listView;
    private VisitorNumAdapter adapter;
    /**
     * Stays -1 until a row is tapped, which keeps save from reporting anything before a choice is
     * made.
     */
    private int selectedIndex = -1;
    /**
     * Display labels, matched by index with numValues. Both arrays must stay the same length,
     * because the constructor loop runs over numLabels.length and indexes numValues with the same
     * counter.
     */
    private String[] numLabels = new String[]{"1", "2", "3", "4", "无限次"};
    private int[] numValues = new int[]{1,2,3,4,0};

    public SelectVisitorNumDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.layout_select_visitor_num_dialog);

        listView = findViewById(R.id.list_view);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The list is created here before the adapter is attached, so getCount sees five rows from
        // the first layout pass.
        visitorNums = new ArrayList<>();
        // Each pass pairs a label with its value: "1" gets 1, and so on up to "4" with 4, and the
        // fifth label gets 0.
        for(int i=0;i<numLabels.length;i++){
            VisitorNumBean visitorNum = new VisitorNumBean();
            visitorNum.num = numLabels[i];
            visitorNum.numValue = numValues[i];
            visitorNums.add(visitorNum);
        }
        adapter = new VisitorNumAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The sheet closes on any click, and a save is reported only if a listener is present and
        // a row was tapped.
        dismiss();
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_save) {
            if (listener != null) {
                if (selectedIndex != -1) {
                    listener.onSelectVisitorNum(visitorNums.get(selectedIndex));
                }
            }
        }
    }

    public void setListener(OnVisitorNumSelectListener listener) {
        this.listener = listener;
    }

    class VisitorNumAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public VisitorNumAdapter() {
            this.inflater = LayoutInflater.from(SelectVisitorNumDialog.this.context);
        }

        @Override
        public int getCount() {
            // The list is created in the constructor, so the null branch only matters if this is
            // called before the assignment.
            return visitorNums == null ? 0 : visitorNums.size();
        }

        @Override
        public Object getItem(int position) {
            return visitorNums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row and ViewHolder are created only when nothing is recycled; otherwise the
            // cached views are read back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_select_visitor_num_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.numText = convertView.findViewById(R.id.tv_num);
                viewHolder.selectIcon = convertView.findViewById(R.id.iv_select);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The row shows the label, while numValue travels with the bean to the listener.
            viewHolder.numText.setText(visitorNums.get(position).num);
            // Both branches set visibility, so a recycled row takes on this bean's state instead
            // of keeping the state of its previous position.
            if (visitorNums.get(position).isSelect) {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectIcon.setVisibility(View.INVISIBLE);
            }
            // The handler is rebound every time so it captures the position this row now shows.
            convertView.setOnClickListener(v -> selectItem(position, v));
            return convertView;
        }

        private void selectItem(int position, View v) {
            // Unflagging all five beans before flagging the tapped one keeps a single check mark.
            // Tapping "3" (index 2) after "1" moves the flag from index 0 to 2.
            for (VisitorNumBean visitorNum : visitorNums) {
                visitorNum.isSelect = false;
            }
            visitorNums.get(position).isSelect = true;
            notifyDataSetChanged();
            selectedIndex = position;
        }

        class ViewHolder {
            TextView numText;
            ImageView selectIcon;
        }
    }

    public interface OnVisitorNumSelectListener {
        void onSelectVisitorNum(VisitorNumBean selectedVisitorNum);
    }
}
