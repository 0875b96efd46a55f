/*
 * Holds typed references to the four views of the message detail screen, so callers can fill them
 * directly. The subclass supplies the views from the inflated layout, in the order content, time,
 * title and top bar.
 */
package com.smart.community.owner.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pritania.android.architecture.widget.Topbar;

/**
 * Base binding for a message detail: top bar, title, time and content.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Topbar topbar;

    /**
     * The first three arguments go straight to ViewDataBinding. Each view argument is stored once
     * in a final field, so the references never change after construction.
     */
    protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView timeText
        , TextView titleText
        , Topbar topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.topbar = topbar;
    }
}
