/*
 * Save and cancel handling for choosing a CarTypeBean; when save is tapped it reports
 * carTypes.get(selectedIndex) to an OnCarTypeSelectListener. Either button dismisses the sheet
 * first. selectedIndex starts at 0, so the -1 guard passes and save reports the first car type
 * unless the index is changed.
 */
package com.smart.community.owner.dialog;

import android.view.View;

import com.pritania.community.owner.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.community.owner.model.CarTypeBean;

import java.util.List;

public class SelectCarTypeDialog extends BottomSheetDialog implements View.OnClickListener {
    private OnCarTypeSelectListener listener;
    private List<CarTypeBean> carTypes;
    private int selectedIndex;
    @Override
    public void onClick(View v) {
        dismiss();
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_save) {
            if (listener != null) {
                if (selectedIndex != -1) {
                    listener.onSelectCarType(carTypes.get(selectedIndex));
                }
            }
        }
    }

    /**
     * Because the constructor is protected, only subclasses and classes in this package can create
     * the dialog.
     */
    protected SelectCarTypeDialog() {
        super(null);
    }

    public interface OnCarTypeSelectListener {
        void onSelectCarType(CarTypeBean selectedCarType);
    }
}
