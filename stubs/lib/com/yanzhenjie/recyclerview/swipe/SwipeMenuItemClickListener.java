// Small replacement for SwipeRecyclerView 1.x (yanzhenjie) SwipeMenuItemClickListener: called when a
// menu button is tapped.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
