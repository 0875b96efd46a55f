/*
 * Bottom sheet that lists DictCode entries as visitor reasons and returns the chosen one through
 * OnVisitorReasonSelectListener on save. Reasons come from the caller through setReasons. Rows
 * show getName(), and the check icon follows each entry's select flag. A tap clears every flag
 * through setSelect(false), sets the tapped entry and stores its position, which save later uses
 * to look up the reason.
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
import com.smart.community.owner.model.DictCode;

import java.util.List;

public class SelectVisitorReasonDialog extends BottomSheetDialog implements View.OnClickListener {
    private Context context;
    private OnVisitorReasonSelectListener listener;
    private List<DictCode> reasons;
    private ListView listView;
    private VisitorReasonAdapter adapter;
    /**
     * -1 means no row tapped yet, and save then only closes the sheet.
     */
    private int selectedIndex = -1;

    public SelectVisitorReasonDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.layout_select_visitor_reason_dialog);

        listView = findViewById(R.id.list_view);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        adapter = new VisitorReasonAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // dismiss() runs before the id check, so both buttons close the sheet even when nothing is
        // reported.
        dismiss();
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_save) {
            // Reporting needs both a listener and a tapped row. setReasons leaves selectedIndex as
            // it was, so a position from an earlier list still applies to a newly supplied one.
            if (listener != null) {
                if (selectedIndex != -1) {
                    listener.onSelectVisitorReason(reasons.get(selectedIndex));
                }
            }
        }
    }

    public void setReasons(List<DictCode> reasons) {
        // The caller's list is kept by reference, so setSelect calls change the caller's DictCode
        // objects, and any select flags already set on them show as checked rows.
        this.reasons = reasons;
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnVisitorReasonSelectListener listener) {
        this.listener = listener;
    }

    class VisitorReasonAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public VisitorReasonAdapter() {
            this.inflater = LayoutInflater.from(SelectVisitorReasonDialog.this.context);
        }

        @Override
        public int getCount() {
            // A null list yields zero rows until setReasons is called.
            return reasons == null ? 0 : reasons.size();
        }

        @Override
        public Object getItem(int position) {
            return reasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // When the ListView has no recycled row, one is inflated and its views are cached in a
            // ViewHolder tag; a recycled row reuses that holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_select_visitor_reason_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.reasonText = (TextView) convertView.findViewById(R.id.tv_reason);
                viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.reasonText.setText(reasons.get(position).getName());
            // Setting visibility in both branches prevents a recycled row from showing a check
            // mark left over from another entry.
            if (reasons.get(position).isSelect()) {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectIcon.setVisibility(View.INVISIBLE);
            }
            // The handler is reattached on every bind because the row's position changes as views
            // are recycled.
            convertView.setOnClickListener(v -> selectItem(position, v));
            return convertView;
        }

        private void selectItem(int position, View v) {
            // Every entry is unflagged before the tapped one is flagged, so at most one shows a
            // check. Tapping position 3 after position 1 leaves only reasons.get(3) selected, and
            // selectedIndex becomes 3.
            for (DictCode reason : reasons) {
                reason.setSelect(false);
            }
            reasons.get(position).setSelect(true);
            notifyDataSetChanged();
            selectedIndex = position;
        }

        class ViewHolder {
            TextView reasonText;
            ImageView selectIcon;
        }
    }

    public interface OnVisitorReasonSelectListener {
        void onSelectVisitorReason(DictCode selectedReason);
    }
}
