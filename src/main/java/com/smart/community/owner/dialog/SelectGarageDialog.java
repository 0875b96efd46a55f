/*
 * Bottom sheet that offers garages for single selection and returns the chosen GarageBean through
 * OnGarageSelectListener. setGarages supplies the rows and refreshes the adapter. A row tap leaves
 * exactly one bean with isSelect true and stores its position in selectedIndex, which save uses to
 * look up the bean to report. Outside touches and back are disabled, so only the cancel and save
 * views close the sheet.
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
import com.smart.community.owner.model.GarageBean;

import java.util.List;

public class SelectGarageDialog extends BottomSheetDialog implements View.OnClickListener {
    private Context context;
    private OnGarageSelectListener listener;
    private List<GarageBean> garages;
    private ListView listView;
    private GarageAdapter adapter;
    /**
     * Holds -1 until a row is tapped, and then the position of the latest tap within garages.
     */
    private int selectedIndex = -1;

    public SelectGarageDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.layout_select_garage_dialog);

        listView =  findViewById(R.id.list_view);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        adapter = new GarageAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Every click closes the sheet up front, so save with nothing selected simply closes it
        // without a callback.
        dismiss();
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_save) {
            // The bean is reported only when a listener exists and a row has been tapped.
            // setGarages does not reset the index, so a position from an earlier list is still
            // used after the list changes.
            if (listener != null) {
                if (selectedIndex != -1) {
                    listener.onSelectGarage(garages.get(selectedIndex));
                }
            }
        }
    }

    public void setGarages(List<GarageBean> garages) {
        // The list is held by reference, and selection writes isSelect directly into the caller's
        // GarageBean objects.
        this.garages = garages;
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnGarageSelectListener listener) {
        this.listener = listener;
    }

    class GarageAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public GarageAdapter() {
            this.inflater = LayoutInflater.from(SelectGarageDialog.this.context);
        }

        @Override
        public int getCount() {
            // With no list supplied, the count is 0 and no rows are built.
            return garages == null ? 0 : garages.size();
        }

        @Override
        public Object getItem(int position) {
            return garages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // The ListView passes a reusable row when it has one. Only a fresh inflate creates a
            // ViewHolder; a reused row gets its cached views back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_select_garage_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.nameText = convertView.findViewById(R.id.tv_garage);
                viewHolder.selectIcon = convertView.findViewById(R.id.iv_select);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameText.setText(garages.get(position).name);
            // The icon visibility is set in both branches, so a recycled row never keeps the check
            // mark from the position it showed before.
            if (garages.get(position).isSelect) {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectIcon.setVisibility(View.INVISIBLE);
            }
            // The lambda captures this bind's position, so it is replaced each time a row is
            // rebound.
            convertView.setOnClickListener(v -> selectItem(position, v));
            return convertView;
        }

        private void selectItem(int position, View v) {
            // Every flag is reset before the tapped one is set. With three garages, tapping index
            // 1 leaves only garages.get(1) flagged, and notifyDataSetChanged redraws all rows to
            // match.
            for (GarageBean garage : garages) {
                garage.isSelect = false;
            }
            garages.get(position).isSelect = true;
            notifyDataSetChanged();
            selectedIndex = position;
        }

        class ViewHolder {
            TextView nameText;
            ImageView selectIcon;
        }
    }
    public interface OnGarageSelectListener {
        void onSelectGarage(GarageBean selectedGarage);
    }
}
