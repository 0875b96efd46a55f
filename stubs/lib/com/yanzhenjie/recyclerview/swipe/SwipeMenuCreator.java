// Small replacement for SwipeRecyclerView 1.x (yanzhenjie) SwipeMenuCreator: fills the menus of a row
// of the given view type when the row is created.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
