// Small replacement for an unidentified status-bar helper that the first commit calls under its obfuscated
// name com.github.a.a.e (MainActivity, DmCallIncomingActivity): new e(activity).a(colorRes, lightIcons, underBar)
// colours the activity's status bar and picks light or dark status-bar icons.
package com.github.a.a;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class e {
    private final Activity activity;

    public e(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the status bar to the colour resource. lightIcons true keeps white icons (for a dark bar), false asks for
     * dark icons (for a light bar). underBar true lets the content draw under the status bar.
     */
    public void a(@ColorRes int colorRes, boolean lightIcons, boolean underBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = lightIcons ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        int under = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = underBar ? flags | under : flags & ~under;
        decor.setSystemUiVisibility(flags);
    }
}
