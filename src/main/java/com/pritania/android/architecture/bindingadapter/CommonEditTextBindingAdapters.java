/*
 * Data Binding adapters that give CommonEditText a two-way text attribute. setText pushes model
 * values into the view, the textAttrChanged watcher tells the binding when the user edits, and
 * getTextString reads the value back. The equality check in setText stops a pushed value from
 * firing the watcher and being written back in a loop.
 */
package com.pritania.android.architecture.bindingadapter;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.pritania.android.architecture.widget.CommonEditText;

/**
 * Two-way binding of a CommonEditText's text.
 */
public final class CommonEditTextBindingAdapters {
    private CommonEditTextBindingAdapters() {}

    /**
     * Leaves the field alone when it already holds the text, so the cursor does not jump.
     */
    @BindingAdapter("text")
    public static void setText(CommonEditText<?> view, String text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    @InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
    public static String getTextString(CommonEditText<?> view) {
        // Called by the binding after onChange to read the edited value as a String.
        return view.getText().toString();
    }

    @BindingAdapter("textAttrChanged")
    public static void setListener(CommonEditText<?> view, final InverseBindingListener listener) {
        // A null listener means no two-way binding is set, so no watcher is added.
        if (listener != null) {
            // Each call adds one more watcher; earlier ones stay attached.
            view.addTextChangedListener(new CommonEditText.SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    listener.onChange();
                }
            });
        }
    }
}
