// Small replacement for SmartRefreshLayout 1.x CoordinatorLayoutListener: told by util.AppBarHelper
// whether the app bar of a CoordinatorLayout content is fully expanded (refresh allowed) or fully
// collapsed (load-more allowed).
package com.scwang.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {
    void setAppBarState(boolean enableRefresh, boolean enableLoadMore);
}
