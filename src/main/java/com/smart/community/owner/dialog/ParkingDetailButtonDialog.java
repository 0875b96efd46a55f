/*
 * Confirm/cancel dialog whose title text is supplied each time it is shown; it notifies an
 * OnConfirmListener when the confirm button is tapped. Views are bound in onCreate, which runs
 * during the first show, so showWithTitle is the entry point that orders the show before the title
 * update.
 */
package com.smart.community.owner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pritania.community.owner.R;

/**
 *车位详情确认Dialog
 */
public class ParkingDetailButtonDialog extends Dialog {
    private Context context;
    private OnConfirmListener listener;
    TextView title;
    TextView cancelButton;
    TextView sureButton;

    public ParkingDetailButtonDialog(Context context) {
        // The layout and views are set in onCreate, not here, so the title field stays null until
        // the dialog has been shown once.
        super(context, R.style.ParkingDetailButtonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_parking_detail_button_dialog);
        title = this.findViewById(R.id.tv_title);
        cancelButton = this.findViewById(R.id.cancel);
        sureButton = this.findViewById(R.id.sure);

        cancelButton.setOnClickListener(v -> onCancelClick(v));
        sureButton.setOnClickListener(v -> onSureClick(v));
    }


    private void onCancelClick(View v) {
        dismiss();
    }


    private void onSureClick(View v) {
        // With no listener set, tapping confirm does nothing and the dialog stays open. With one,
        // the dialog is dismissed before onConfirm runs.
        if (listener != null) {
            dismiss();
            listener.onConfirm();
        }
    }

    public void showWithTitle(String titleStr) {
        // show() must come first because it triggers onCreate, which assigns the title view;
        // setting the text before it would reach a null field on the first call.
        show();
        title.setText(titleStr);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
