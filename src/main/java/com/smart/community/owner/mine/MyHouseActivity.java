/*
 * Lists the user's houses in a swipe-menu list; edit and delete work only for rows whose
 * certificateStatus is 1, and other rows just show a toast. The list is fetched again in each
 * onResume and arrives through the view model's LiveData. A delete stores the row index in
 * deletingIndex and asks the view model to delete by houseId. When the listener reports success,
 * that row is removed locally. The top-bar button opens HouseCertifyActivity.
 */
package com.smart.community.owner.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.adapter.MyHouseSwipeAdapter;
import com.smart.community.owner.certification.HouseCertifyActivity;
import com.smart.community.owner.databinding.ActivityMyHouseBinding;
import com.smart.community.owner.model.MyHouseSwipeBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class MyHouseActivity extends TopbarActivity {
    private ActivityMyHouseBinding binding;
    private MyHouseViewModel viewModel;
    private List<MyHouseSwipeBean> houses;
    private MyHouseSwipeAdapter adapter;
    /**
     * Starts at -1 and is never reset; it holds the index of the latest row sent for deletion, so
     * a second delete sent before the first returns overwrites it.
     */
    private int deletingIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_house, null, false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(MyHouseViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 添加分割线。
        binding.swipeMenuRecyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.color_F0F0F0)));
        // 设置菜单创建器。
        binding.swipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听。
        binding.swipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        // houses is still null here; showHouses supplies the list after the first load.
        adapter = new MyHouseSwipeAdapter(this, houses);
        binding.swipeMenuRecyclerView.setAdapter(adapter);

        viewModel.getMyHouseData().observe(this, list -> showHouses(list));
        // Delete success comes through a listener, not LiveData; the view model holds this lambda,
        // and after a rotation the new activity's onCreate replaces it.
        viewModel.setOnDeleteHouseListener(() -> onHouseDeleted());
        viewModel.getError().observe(this, error -> showError(error));
    }

    private void showHouses(List<MyHouseSwipeBean> houses) {
        DialogUtil.dismissDialog();
        this.houses = houses;
        adapter.setHouses(houses);
    }

    private void onHouseDeleted() {
        DialogUtil.dismissDialog();
        // Removes by the index stored when delete was chosen, not by houseId: deleting row 2
        // removes whatever sits at index 2 when the response arrives.
        houses.remove(deletingIndex);
        adapter.notifyDataSetChanged();
        ToastUtils.showMessage(this, "\u5220\u9664\u6210\u529f");
    }

    private void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        if (error.getErrMsg() != null) {
            ToastUtils.showMessage(this, error.getErrMsg());
        } else {
            ToastUtils.showMessage(this, getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("\u6211\u7684\u623f\u5c4b");
        setRightButtonText("\u6dfb\u52a0\u623f\u5c4b");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume opens a loading dialog and fetches again; showHouses or showError closes
        // it.
        DialogUtil.showLoadingDialog(this, "\u6b63\u5728\u83b7\u53d6...");
        viewModel.getMyHouse();
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    /**
     * 创建菜单：
     */
    SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> createSwipeMenu(swipeLeftMenu, swipeRightMenu, viewType);

    /**
     * Every row gets the same two right-side items whatever its viewType, edit at position 0 and
     * delete at position 1, matching the switch in menuItemClickListener.
     */
    private void createSwipeMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        int width = (int) getResources().getDimension(R.dimen.px150);

        // 右侧添加一个编辑菜单。
        SwipeMenuItem editItem = new SwipeMenuItem(this)
                .setBackground(R.color.color_41B9AC)
                .setTextColor(Color.WHITE)
                .setText("\u7f16\u8f91")
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(editItem);

        // 右侧添加一个删除菜单。
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackground(R.color.color_F66D38)
                .setTextColor(Color.WHITE)
                .setText("\u5220\u9664")
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu(); // 关闭被点击的菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            switch (menuPosition) {
                case 0:{// 编辑
                    // Only status 1 allows editing; any other value shows a toast and nothing else
                    // happens.
                    if (houses.get(adapterPosition).certificateStatus == 1) {
                        // Passes only the houseId, not the whole bean.
                        HouseIdentifyActivity.start(MyHouseActivity.this, houses.get(adapterPosition).houseId);
                    } else {
                        ToastUtils.showMessage(MyHouseActivity.this, "\u4e0d\u80fd\u7f16\u8f91");
                    }
                    break;
                }
                case 1:{
                    if (houses.get(adapterPosition).certificateStatus == 1) {
                        // Stored before the request so onHouseDeleted knows which row to drop.
                        deletingIndex = adapterPosition;
                        DialogUtil.showLoadingDialog(MyHouseActivity.this, "\u6b63\u5728\u5220\u9664...");
                        viewModel.deleteHouse(houses.get(deletingIndex).houseId);
                    } else {
                        ToastUtils.showMessage(MyHouseActivity.this, "\u4e0d\u80fd\u5220\u9664");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        HouseCertifyActivity.start(MyHouseActivity.this);
    }
}
