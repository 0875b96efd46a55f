/*
 * Shows at most one dialog at a time through the static mDialog. Each show method first dismisses
 * whatever dialog is still showing, then builds a new one only if the activity is still alive, and
 * dismissDialog closes the current one. The loading-dialog overloads all funnel into the
 * three-argument version, defaulting to no title and vertical layout. The rationale dialog's
 * positive button calls PermissionUtil.jumpToPermission.
 */
package com.smart.community.common.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import com.pritania.android.architecture.utils.PermissionUtil;
import com.smart.community.common.R;

public final class DialogUtil {
    /**
     * Single shared dialog slot, replaced by each show call and cleared when dismissed while
     * showing.
     */
    private static Dialog mDialog;

    public static void showLoadingDialog(ComponentActivity activity, String title, Orientation orientation) {
        if (mDialog != null && mDialog.isShowing()) {
            // Dismiss errors are only printed, so the new dialog is still attempted.
            try {
                mDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDialog = null;
        }

        // A finishing or destroyed activity cannot host a new window, so nothing is shown and
        // mDialog stays null.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        @LayoutRes int layout = Orientation.VERTICAL == orientation ? R.layout.layout_loading_dialog_vertical : R.layout.layout_loading_dialog_horizontal;
        View view = LayoutInflater.from(activity).inflate(layout, null, false);

        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.LoadingDailog).setCancelable(true).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // The view is set after show() so the alert's own layout, installed when it is first
        // shown, does not replace it.
        alertDialog.setContentView(view);
        TextView titleView = view.findViewById(R.id.title);
        // A null or empty title hides the title view as GONE, so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // Only the width is overridden, in pixels from a dimension resource; the window exists at
        // this point because show() has already run.
        lp.width = activity.getResources().getDimensionPixelSize(R.dimen.px520); //设置宽度
        alertDialog.getWindow().setAttributes(lp);
        mDialog = alertDialog;
    }

    public static void showLoadingDialog(ComponentActivity activity, int titleId, Orientation orientation) {
        showLoadingDialog(activity, activity.getResources().getString(titleId), orientation);
    }

    public static void showLoadingDialog(ComponentActivity activity) {
        showLoadingDialog(activity, null);
    }

    public static void showLoadingDialog(ComponentActivity activity, String title) {
        showLoadingDialog(activity, title, Orientation.VERTICAL);
    }

    public static void showLoadingDialog(ComponentActivity activity, int titleId) {
        showLoadingDialog(activity, titleId, Orientation.VERTICAL);
    }

    public static void showRationaleDialog(ComponentActivity activity, String rationaleText) {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDialog = null;
        }

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The negative button has no listener, so tapping it just closes the dialog.
        mDialog = new AlertDialog.Builder(activity).setTitle("权限申请").setMessage(rationaleText).setPositiveButton("去设置", (dialog, which) -> {
            PermissionUtil.jumpToPermission(activity);
        }).setNegativeButton("取消", null).create();
        // Neither back nor an outside touch closes it, so the user must pick one of the two
        // buttons.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public static void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDialog = null;
        }
    }

    public enum Orientation {
        VERTICAL,
        HORIZONTAL
    }
}
