// Small replacement for SmartRefreshLayout 1.x RefreshKernel: the handle helpers (util.AppBarHelper)
// get to reach the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
