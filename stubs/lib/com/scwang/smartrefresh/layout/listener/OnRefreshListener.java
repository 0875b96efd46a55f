// Small replacement for SmartRefreshLayout 1.x OnRefreshListener: called when a refresh starts (pulled
// down far enough, or autoRefresh).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
