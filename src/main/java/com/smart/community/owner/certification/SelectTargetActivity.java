/*
 * Shows targets of one kind, chosen by an int type, loaded for a parent id, and returns the tapped
 * entry to the caller as the "target" extra. handleIntent stores the type in SelectTargetViewModel
 * and starts the fetch; the list comes back through datas into the adapter. Search text changes
 * show or hide SearchTargetFragment and hand it the type, text and full list to filter. The
 * keyboard listener, the cancel button and hideSearch together drive the cancel button, the mask
 * and the fragment's visibility.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.SoftInputUtils;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivitySelectTargetBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SelectTargetActivity extends BaseActivity2<ActivitySelectTargetBinding, SelectTargetViewModel> {

    /**
     * The pick returns to the caller's onActivityResult under its own requestCode; type (1 to 4)
     * selects title, fetch and item fields, and parentId goes unchanged to the fetch.
     */
    public static void start(Activity activity, int type, String parentId, int requestCode){
        Intent intent = IntentUtil.createIntent(activity, SelectTargetActivity.class);
        intent.putExtra("EXTRA_TYPE", type);
        intent.putExtra("EXTRA_PARENT_ID", parentId);
        activity.startActivityForResult(intent, requestCode);
    }

    private SearchTargetFragment searchFragment;

    @Override
    protected Class<SelectTargetViewModel> getViewModelClass() {
        return SelectTargetViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_target;
    }

    @Override
    protected void bindViewModel(ActivitySelectTargetBinding binding, SelectTargetViewModel selectTargetViewModel) {
        binding.setViewModel(selectTargetViewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);

        getBinding().targetList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().targetList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                       .drawable(R.drawable.left_right_margin_20_divider)
                       .build()
        );
        adapter.bindToRecyclerView(getBinding().targetList);
        adapter.setOnItemClickListener(this::onItemClick);

        // The fragment comes from the layout and is hidden at once, so the plain list shows until
        // search text is entered.
        searchFragment = (SearchTargetFragment) getSupportFragmentManager().findFragmentById(R.id.search_target_fragment);
        getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();

        getBinding().searchEditText.setOnEditorActionListener(this::onSearchEditorAction);

        SoftInputUtils.setOnKeyboardShownListener(this, this::onKeyboardShown);

        getBinding().actionButton.setOnClickListener(this::onCancelClick);

        getViewModel().searchText.observe(this, this::onSearchTextChanged);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        // position indexes datas, the same list last given to the adapter in onDataChanged; the
        // map must be a Serializable implementation for the cast that puts it in the result
        // Intent.
        Map target = getViewModel().datas.getValue().get(position);
        Intent data = new Intent();
        data.putExtra("target", (Serializable) target);
        setResult(RESULT_OK, data);
        finish();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event){
        searchFragment.search(
                getViewModel().targetType.getValue(),
                getViewModel().searchText.getValue(),
                getViewModel().datas.getValue()
        );
        // Returning true marks the editor action as handled.
        return true;
    }

    private void onKeyboardShown(boolean open){
        if(open){
            getViewModel().showCancelButton.setValue(true);
            getViewModel().showMask.setValue(true);
        }else {
            // With the keyboard closed, the cancel button and mask are cleared only when no search
            // is showing, so results keep their cancel button after the keyboard drops.
            if(searchFragment.isHidden()) {
                hideSearch();
            }
        }
    }

    private void onCancelClick(View view){
        hideSearch();
    }

    private void onSearchTextChanged(String text){
        // Each branch commits only when the fragment's visibility must change; the search runs on
        // every change, the empty string included.
        if(!TextUtils.isEmpty(text) && searchFragment.isHidden()){
            getSupportFragmentManager().beginTransaction().show(searchFragment).commit();
        }else if(TextUtils.isEmpty(text) && !searchFragment.isHidden()){
            getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
        }
        searchFragment.search(
                getViewModel().targetType.getValue(),
                text,
                getViewModel().datas.getValue()
        );
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A missing type gives 0, which sets no title and makes getTargets fetch nothing; the type
        // is stored before loadTargets because getTargets switches on it.
        int type = intent.getIntExtra("EXTRA_TYPE", 0);
        String parentId = intent.getStringExtra("EXTRA_PARENT_ID");
        getViewModel().targetType.setValue(type);
        loadTargets(parentId);
        switch (type){
            case 1:
                getBinding().topbar.setTitle("选择楼栋单元");
                break;
            case 2:
                getBinding().topbar.setTitle("选择车库");
                break;
            case 3:
                getBinding().topbar.setTitle("选择房间");
                break;
            case 4:
                getBinding().topbar.setTitle("选择车位");
                break;
            default:break;
        }
    }

    @Override
    protected void observeViewModelError() {
        super.observeViewModelError();
        getViewModel().datas.observe(this, this::onDataChanged);
    }

    private void onDataChanged(List<Map> datas){
        // Each new list replaces the adapter's data.
        adapter.setNewData(datas);
    }

    private void loadTargets(String parentId){
        // Without a network only a toast is shown and datas keeps its previous list.
        if(NetworkUtil.isNetworkAvailable()){
            getViewModel().getTargets(parentId);
        }else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    private void hideSearch(){
        getViewModel().showCancelButton.setValue(false);
        getViewModel().showMask.setValue(false);
        if(!searchFragment.isHidden()) {
            // Clearing the text also notifies onSearchTextChanged, which reruns the search with
            // the empty string.
            getViewModel().searchText.setValue("");
            getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
        }
        SoftInputUtils.hideKeyboard(getBinding().getRoot());
    }

    private BaseQuickAdapter<Map, BaseViewHolder> adapter = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_select_target) {
        @Override
        protected void convert(BaseViewHolder helper, Map item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, Map item){
            String name = null;
            String no = null;
            // targetType must be set before any item binds, since its value is unboxed here. Types
            // 1 and 2 fill a name and a number; types 3 and 4 fill only a name, so no stays null.
            switch (getViewModel().targetType.getValue()){
                case 1:
                    name = (String) item.get("buildName");
                    no = (String) item.get("unitNo");
                    break;
                case 2:
                    name = (String) item.get("name");
                    no = (String) item.get("garageNo");
                    break;
                case 3:
                    name = (String) item.get("houseNo");
                    break;
                case 4:
                    name = (String) item.get("parkNo");
                    break;
                default:break;
            }
            // The number view's visibility follows whether no is empty, so for types 3 and 4 it
            // always takes the empty-text state.
            helper.setText(R.id.target_name, name)
                  .setText(R.id.target_no, no)
                  .setGone(R.id.target_no, !TextUtils.isEmpty(no));
        }
    };

}
