/*
 * Lists the cars of the logged-in account's community in a swipe-menu list, with edit and delete
 * actions on each row and a top-bar button for adding a car. The list is fetched again in every
 * onResume, so coming back from AddCarActivity shows fresh data. showCars receives each result
 * from the view model's LiveData. It stores the list for the menu handler and passes it to the
 * adapter. Edit sends the chosen car to AddCarActivity as a Serializable extra. Delete removes the
 * row locally only after the server call succeeds.
 */
package com.smart.community.owner.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.adapter.MyCarSwipeAdapter;
import com.smart.community.owner.databinding.ActivityMyCarBinding;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.model.MyCarSwipeBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.io.Serializable;
import java.util.List;

public class MyCarActivity extends TopbarActivity {
    private ActivityMyCarBinding binding;
    private MyCarViewModel viewModel;
    /**
     * Null until the first load arrives; menu clicks index into it by adapter position, so it must
     * match the rows on screen.
     */
    private List<MyCarSwipeBean> cars;
    private MyCarSwipeAdapter adapter;
    private AccountRepository accountHelper;

    public MyCarActivity() {
        accountHelper = new AccountRepository(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_car, null, false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(MyCarViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 添加分割线。
        binding.swipeMenuRecyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.color_F0F0F0)));
        // 设置菜单创建器。
        binding.swipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听。
        binding.swipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        // cars is still null at this point, so the adapter starts with a null list until showCars
        // supplies one.
        adapter = new MyCarSwipeAdapter(cars);
        binding.swipeMenuRecyclerView.setAdapter(adapter);

        // Each result closes the loading dialog and replaces both the stored list and the
        // adapter's list.
        viewModel.getMyCarData().observe(this, list -> showCars(list));
        viewModel.getError().observe(this, error -> showError(error));
    }

    private void showCars(List<MyCarSwipeBean> cars) {
        DialogUtil.dismissDialog();
        this.cars = cars;
        adapter.setCars(cars);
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
        setTopbarTitle("\u6211\u7684\u8f66\u8f86");
        setRightButtonText("\u6dfb\u52a0\u8f66\u8f86");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume opens a loading dialog and fetches again; showCars or showError closes it.
        DialogUtil.showLoadingDialog(this, "\u6b63\u5728\u52a0\u8f7d...");
        // findLoginAccount is used without a null check, so this screen needs a logged-in account.
        viewModel.getMyCar(accountHelper.findLoginAccount().getCommunityId());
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
     * delete at position 1. menuItemClickListener switches on those positions.
     */
    private void createSwipeMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // One width from a dimension resource is used for both items.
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

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        startActivity(AddCarActivity.class);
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

            // Positions follow the order in which createSwipeMenu adds the items; any other
            // position is ignored.
            switch (menuPosition) {
                case 0:// 编辑
                    Intent intent = new Intent(MyCarActivity.this, AddCarActivity.class);
                    // The bean is cast to Serializable, so MyCarSwipeBean must implement it or the
                    // cast throws.
                    intent.putExtra("Intent_Car_Data", (Serializable) cars.get(adapterPosition));
                    startActivity(intent);
                    break;
                case 1:
                    DialogUtil.showLoadingDialog(MyCarActivity.this, "\u6b63\u5728\u5220\u9664...");
                    // adapterPosition is captured at click time and used again when the response
                    // arrives; there is no refetch after a delete.
                    viewModel.deleteCar(cars.get(adapterPosition).id, new SimpleCallback<Void>("delete_my_car", viewModel) {
                        @Override
                        public void onSuccess(Void data) {
                            DialogUtil.dismissDialog();
                            // Removing from cars changes the rows only if the adapter holds this
                            // same list; notifyDataSetChanged then redraws every row.
                            cars.remove(adapterPosition);
                            adapter.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    };
}
