/*
 * Dialog that collects a refusal reason in a text field and hands it to an AuditDialogListener on
 * submit. Views are looked up and clicks wired in onCreate, which runs on the first show, so the
 * view fields are null before then. Submit checks the trimmed text before passing it on, and
 * cancel only dismisses.
 */
package com.smart.community.owner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;

/**
 *成员拒绝原因Dialog
 */
public class MemberRefuseDialog extends Dialog {
    private Context context;
    private AuditDialogListener listener;
    EditText refuseReasonEdit;
    TextView cancelButton;
    TextView submitButton;

    public MemberRefuseDialog(Context context) {
        // The MemberRefuseDialogStyle theme is applied here, while the layout is only set later in
        // onCreate.
        super(context, R.style.MemberRefuseDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_member_refuse_dialog);
        cancelButton = (TextView) this.findViewById(R.id.cancel);
        submitButton = (TextView) this.findViewById(R.id.submit);
        refuseReasonEdit = (EditText) this.findViewById(R.id.et_refuse_reason);

        cancelButton.setOnClickListener(v -> onCancelClick(v));
        submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSubmitClick(View v) {
        // Trimming happens before both checks, so input made only of spaces counts as empty and "
        // abc  " is passed on as "abc".
        String refuseReason = refuseReasonEdit.getText().toString().trim();
        if (TextUtils.isEmpty(refuseReason)) {
            ToastUtils.showMessage(context, "请输入原因");
            return;
        }
        // A trimmed reason of 101 characters shows a toast and keeps the dialog open, while
        // exactly 100 passes.
        if (refuseReason.length() > 100) {
            ToastUtils.showMessage(context, "不能超过100个字符");
            return;
        }
        // If no listener is set, a valid submit neither closes the dialog nor reports anything. If
        // one is set, the dialog closes before the listener receives the reason.
        if (listener != null) {
            dismiss();
            listener.onSubmit(refuseReason);
        }
    }

    public void setListener(AuditDialogListener listener) {
        this.listener = listener;
    }

    public interface AuditDialogListener {
        void onSubmit(String refuseReason);
    }
}
