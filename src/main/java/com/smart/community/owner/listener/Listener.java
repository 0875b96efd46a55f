/*
 * Callbacks for refreshing, selecting by position, loading more, and finishing.
 */
package com.smart.community.owner.listener;

public interface Listener {
    void onRefresh();
    void onSelect(int position);
    void onLoadMore();
    void onFinish();
}
