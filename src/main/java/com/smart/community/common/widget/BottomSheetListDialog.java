/*
 * Builds a bottom sheet that lists strings, with an optional title and cancel button. A Builder
 * collects the settings, and create() inflates the default layout unless a content view was
 * supplied, then wires up whichever of the title, cancel button and list views that layout
 * contains. Tapping a row or the cancel button calls the matching listener and then dismisses the
 * sheet; the row at the selected position is drawn in a highlight colour.
 */
package com.smart.community.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.community.common.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class BottomSheetListDialog extends BottomSheetDialog {
    public BottomSheetListDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Setters can be called in any order because nothing is applied until create(); each returns
     * the builder for chaining.
     */
    @SuppressWarnings("unchecked")
    public static class Builder {
        private Context mContext;
        private CharSequence mTitle;
        private List<String> mDatas;
        private OnItemClickListener mOnItemClickListener;
        private CharSequence mCancelButtonText;
        private DialogInterface.OnClickListener mCancelButtonListener;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        /**
         * -1 highlights no row; it is matched against each row's layout position.
         */
        private int mSelectedPosition = -1;

        /**
         * One adapter per builder, reused by every create() call on it; the selected row gets
         * opaque 0xFF4C7AEF text and the others 0xFF222222.
         */
        private BaseQuickAdapter<String, BaseViewHolder> mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_bottom_sheet) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.text, item).setTextColor(R.id.text, helper.getLayoutPosition() == mSelectedPosition
                        ? 0xFF4C7AEF : 0xFF222222);
            }
        };

        private View mContentView;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            this.mTitle = mContext.getText(titleId);
            return this;
        }

        public Builder setItems(List<String> datas, OnItemClickListener onItemClickListener) {
            this.mDatas = datas;
            this.mOnItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * Same as the two-argument form but also chooses which row is highlighted; without it the
         * previous value, default -1, stays.
         */
        public Builder setItems(List<String> datas, int selectedPosition, OnItemClickListener onItemClickListener) {
            this.mDatas = datas;
            this.mSelectedPosition = selectedPosition;
            this.mOnItemClickListener = onItemClickListener;
            return this;
        }

        public Builder setCancelButton(CharSequence cancelText, DialogInterface.OnClickListener onClickListener) {
            this.mCancelButtonText = cancelText;
            this.mCancelButtonListener = onClickListener;
            return this;
        }

        public Builder setCancelButton(int cancelTextId, DialogInterface.OnClickListener onClickListener) {
            this.mCancelButtonText = mContext.getText(cancelTextId);
            this.mCancelButtonListener = onClickListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.mCanceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * A custom layout replaces the default one; it only needs the ids it wants wired, since
         * create() skips any that are missing.
         */
        public Builder setContentView(View contentView) {
            this.mContentView = contentView;
            return this;
        }

        public Builder setContentView(int contentViewId) {
            this.mContentView = LayoutInflater.from(mContext).inflate(contentViewId, null, false);
            return this;
        }

        public BottomSheetListDialog create() {
            BottomSheetListDialog dialog = new BottomSheetListDialog(mContext);
            // Window-level title; the title shown inside the sheet is the title_view text set
            // below.
            dialog.setTitle(mTitle);
            // The default layout is stored in mContentView, so a later create() on the same
            // builder reuses that view.
            if (mContentView == null) {
                mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_sheet, null, false);
            }
            dialog.setContentView(mContentView);
            View titleLayout = mContentView.findViewById(R.id.title_layout);
            TextView titleView = mContentView.findViewById(R.id.title_view);
            // The title row is hidden when the title is null or empty.
            if (titleLayout != null) {
                titleLayout.setVisibility(!TextUtils.isEmpty(mTitle) ? View.VISIBLE : View.GONE);
            }
            if (titleView != null) {
                titleView.setText(!TextUtils.isEmpty(mTitle) ? mTitle: null);
            }
            View cancelButton = mContentView.findViewById(R.id.btn_cancel);
            if (cancelButton != null) {
                if (!TextUtils.isEmpty(mCancelButtonText)) {
                    cancelButton.setVisibility(View.VISIBLE);
                    // The listener receives BUTTON_NEGATIVE as the which value, and the sheet is
                    // dismissed even without a listener.
                    cancelButton.setOnClickListener(v -> {
                        if (mCancelButtonListener != null) {
                            mCancelButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }

                        dialog.dismiss();
                    });
                } else {
                    cancelButton.setVisibility(View.GONE);
                }
            }
            RecyclerView recyclerView = mContentView.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setHasFixedSize(true);
                // Rows are separated by horizontal dividers built from the divider_color and px1
                // resources.
                HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.divider_color).sizeResId(R.dimen.px1).build();
                recyclerView.addItemDecoration(itemDecoration);
                recyclerView.setAdapter(mAdapter);
                // The list is handed to the adapter as given; the selection highlight is applied
                // as each row binds.
                mAdapter.setNewData(mDatas);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(dialog, position);
                        }
                        dialog.dismiss();
                    }
                });
            }
            // Both default to true unless the setters changed them.
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            return dialog;
        }

        /**
         * Shortcut that builds a new dialog and shows it, returning nothing.
         */
        public void show() {
            create().show();
        }
    }

    /**
     * Callback for row taps: which is the tapped row's position and dialog is the sheet, which
     * closes right after.
     */
    public interface OnItemClickListener {
        void onItemClick(Dialog dialog, int which);
    }

}
