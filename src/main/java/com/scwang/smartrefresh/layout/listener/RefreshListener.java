/*
 * Single-method callback that receives the RefreshLayout it is notified for.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface RefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
