/*
 * Bottom sheet that offers two actions, choosing from the album or taking a photo, and reports the
 * chosen one to a HeadImgDialogListener. The constructor inflates the layout and routes all three
 * text views to onClick. Touching outside or pressing back cannot close it, so one of those three
 * views must be tapped.
 */
package com.smart.community.owner.dialog;

import android.content.Context;
import android.view.View;

import com.pritania.community.owner.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class HeadImgDialog extends BottomSheetDialog implements View.OnClickListener {
    private Context context;
    private HeadImgDialogListener listener;

    public HeadImgDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.layout_head_img_dialog);

        findViewById(R.id.tv_choose).setOnClickListener(this);
        findViewById(R.id.tv_take).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before dispatch, so cancel and both choices close the sheet. setListener
        // must have been called before a choice is tapped, because listener is used here without a
        // null check.
        dismiss();
        int i = v.getId();
        if (i == R.id.tv_choose) {
            listener.onChooseAlbum();
        } else if (i == R.id.tv_take) {
            listener.onTakePhoto();
        }
    }

    public void setListener(HeadImgDialogListener listener) {
        this.listener = listener;
    }

    public interface HeadImgDialogListener {
        void onChooseAlbum();

        void onTakePhoto();
    }
}
