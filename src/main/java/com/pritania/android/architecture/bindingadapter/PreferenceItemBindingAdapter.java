/*
 * Data Binding adapters for PreferenceItem: two-way content under the text attribute and one-way
 * title. Every content access first checks getContentView. So an item without a content view
 * ignores values set on it, reads back null and gets no watcher.
 */
package com.pritania.android.architecture.bindingadapter;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.pritania.android.architecture.widget.CommonEditText;
import com.pritania.android.architecture.widget.PreferenceItem;

/**
 * Two-way binding of a PreferenceItem's content ("text") and one-way binding of its title.
 */
public final class PreferenceItemBindingAdapter {
    private PreferenceItemBindingAdapter() {}

    /**
     * Leaves the content alone when it already shows the text, so typing is not disturbed.
     */
    @BindingAdapter("text")
    public static void setText(PreferenceItem item, String text) {
        // Skips equal text, so the watcher added in setListener does not report a value the model
        // already holds.
        if (item.getContentView() != null && !TextUtils.equals(item.getContent(), text)) {
            item.setContent(text);
        }
    }

    @InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
    public static String getContentString(PreferenceItem item) {
        // With no content view there is no content to report, so the binding receives null.
        CharSequence content = item.getContentView() == null ? null : item.getContent();
        return content == null ? null : content.toString();
    }

    @BindingAdapter("textAttrChanged")
    public static void setListener(PreferenceItem item, final InverseBindingListener listener) {
        // Without a content view there is nothing to watch, so the inverse binding is never
        // notified.
        if (listener != null && item.getContentView() != null) {
            item.addTextChangedListener(new CommonEditText.SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    listener.onChange();
                }
            });
        }
    }

    @BindingAdapter("title")
    public static void setTitle(PreferenceItem item, String title) {
        // Passed through as given, null included.
        item.setTitle(title);
    }
}
