/*
 * Bottom sheet that lists buildings for single selection and returns the picked BuildingBean when
 * save is tapped. The caller provides the list through setBuildings and the callback through
 * setListener. Tapping a row clears isSelect on every bean, sets it on the tapped one and records
 * the position in selectedIndex; the adapter then redraws the check icons from those flags.
 * Cancelling by outside touch or back is disabled, so the sheet closes only through its two
 * buttons.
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
import com.smart.community.owner.model.BuildingBean;

import java.util.List;

public class SelectBuildingDialog extends BottomSheetDialog implements View.OnClickListener {
    private Context context;
    private OnBuildingSelectListener listener;
    private List<BuildingBean> buildings;
    private ListView listView;
    private BuildingAdapter adapter;
    /**
     * Position in buildings of the last tapped row; it stays -1 until a row is tapped, and in that
     * case save closes without notifying.
     */
    private int selectedIndex = -1;

    public SelectBuildingDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.layout_select_building_dialog);

        listView =  findViewById(R.id.list_view);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        adapter = new BuildingAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens first, so either button closes the sheet whether or not a building is
        // reported.
        dismiss();
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_save) {
            if (listener != null) {
                // setBuildings does not touch selectedIndex, so an index tapped in an earlier list
                // carries over to a newly supplied one.
                if (selectedIndex != -1) {
                    listener.onSelectBuilding(buildings.get(selectedIndex));
                }
            }
        }
    }

    public void setBuildings(List<BuildingBean> buildings) {
        // The caller's list is kept by reference, so the isSelect flags set here are written into
        // the caller's beans.
        this.buildings = buildings;
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnBuildingSelectListener listener) {
        this.listener = listener;
    }

    class BuildingAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public BuildingAdapter() {
            this.inflater = LayoutInflater.from(SelectBuildingDialog.this.context);
        }

        @Override
        public int getCount() {
            // A null list yields zero rows, so the ListView stays empty until setBuildings
            // supplies data.
            return buildings == null ? 0 : buildings.size();
        }

        @Override
        public Object getItem(int position) {
            return buildings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated only when the ListView has none to recycle. Its two views are
            // cached in a ViewHolder stored as the tag, so rebinding a recycled row skips the
            // lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_select_building_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.nameText = convertView.findViewById(R.id.tv_building);
                viewHolder.selectIcon = convertView.findViewById(R.id.iv_select);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameText.setText(buildings.get(position).unitNo);
            // INVISIBLE rather than GONE keeps the icon's space reserved, so row text does not
            // shift when the selection moves.
            if (buildings.get(position).isSelect) {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectIcon.setVisibility(View.INVISIBLE);
            }
            // The click handler is reattached on every bind because a recycled row may now display
            // a different position.
            convertView.setOnClickListener(v -> selectItem(position, v));
            return convertView;
        }

        private void selectItem(int position, View v) {
            // Clearing all flags first keeps at most one bean selected. For example, tapping row 2
            // after row 0 turns off row 0's flag and sets row 2's, and the redraw moves the icon.
            for (BuildingBean building : buildings) {
                building.isSelect = false;
            }
            buildings.get(position).isSelect = true;
            notifyDataSetChanged();
            selectedIndex = position;
        }

        class ViewHolder {
            TextView nameText;
            ImageView selectIcon;
        }
    }

    public interface OnBuildingSelectListener {
        void onSelectBuilding(BuildingBean selectedBuilding);
    }
}
