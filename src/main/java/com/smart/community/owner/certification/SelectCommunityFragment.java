/*
 * Shows the communities of a city and lets the user pick one. The activity calls loadCommunities,
 * the fragment's own view model fetches the list, and showCommunities fills the adapter and
 * toggles the empty view. Tapping a row asks the server to switch to that community, then saves it
 * locally, returns it as the activity result and finishes the activity. Failures go through
 * handleError: a 401 logs out at once, a 403 logs out after a non-cancelable dialog, and anything
 * else shows a toast.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.BaseFragment;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.helper.ProjectPrefs;
import com.smart.community.owner.databinding.FragmentSelectCommunityBinding;
import com.smart.community.owner.main.MainActivity;
import com.smart.community.owner.model.Community;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class SelectCommunityFragment extends BaseFragment {

    private SelectCommunityViewModel viewModel;
    private String cityCode;
    private FragmentSelectCommunityBinding binding;

    public static SelectCommunityFragment newInstance(String cityCode) {
        SelectCommunityFragment fragment = new SelectCommunityFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_CITY_CODE", cityCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments Bundle set in newInstance. The value may be null, as the
        // activity passes null.
        cityCode = getArguments().getString("EXTRA_CITY_CODE");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_community, container, false);
        // The view model is scoped to this fragment, so its community list and loading flag belong
        // to this fragment. loadCommunities needs this to have run first.
        viewModel = ViewModelProviders.of(this).get(SelectCommunityViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initCommunityList(view);
        // Both observers are tied to the fragment's lifecycle and added after the RecyclerView and
        // adapter are ready.
        viewModel.getCommunities().observe(this, this::showCommunities);
        viewModel.getError().observe(this, this::handleError);
    }

    private void showCommunities(List<Community> communities) {
        DialogUtil.dismissDialog();
        communityAdapter.setNewData(communities);
        // A null or empty result shows the empty view instead of a blank list.
        binding.emptyView.setVisibility(communities == null || communities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void handleError(BaseViewModel.Error error) {
        viewModel.getShowLoading().setValue(false);
        // The last loaded list is kept on error, so the empty view appears only if nothing had
        // loaded before.
        binding.emptyView.setVisibility(viewModel.getCommunities().getValue() == null || viewModel.getCommunities().getValue().isEmpty() ? View.VISIBLE : View.GONE);
        DialogUtil.dismissDialog();

        // Error codes are compared as strings, and null-safely because the literal is on the left.
        if ("401".equals(error.getCode())) {
            // token 无效，重新登录
            new AccountRepository(this).logout();
            // Opens MainActivity with IntentUtil's clear-top intent after logging out.
            Intent intent = IntentUtil.createClearTopIntent(requireContext(), MainActivity.class);
            startActivity(intent);
            ToastUtils.showMessage(requireContext(), "登录过期，请重新登录");
        } else if ("403".equals(error.getCode())) {
            showLogoutDialog(error.getErrMsg());
        } else {
            if (!TextUtils.isEmpty(error.getErrMsg())) {
                ToastUtils.showMessage(requireContext(), error.getErrMsg());
            } else {
                ToastUtils.showMessage(requireContext(), R.string.toast_network_or_server_error);
            }
        }
    }

    private BaseQuickAdapter<Community, BaseViewHolder> communityAdapter = new BaseQuickAdapter<Community, BaseViewHolder>(R.layout.select_community_item) {
        @Override
        protected void convert(BaseViewHolder helper, Community item) {
            bindCommunity(helper, item);
        }
        protected void bindCommunity(BaseViewHolder holder, Community community) {
            holder.setText(R.id.community_name, community.getName());

            String provinceName = community.getProvinceName();
            String cityName = community.getCityName();
            String regionName = community.getRegionName();
            String detailAddress = community.getDetailAddress();

            // Avoids repeating the province when the city name already starts with it. For
            // example, province "北京市" and city "北京市" give "北京市 朝阳区 …", while province "浙江省" and
            // city "杭州市" give "杭州市 西湖区 …". Both names must be non-null.
            if (cityName.startsWith(provinceName)) {
                holder.setText(R.id.address, provinceName + " " + regionName + " " + detailAddress);
            } else {
                holder.setText(R.id.address, cityName + " " + regionName + " " + detailAddress);
            }
        }
    };

    private void initCommunityList(View view) {
        // 小区列表
        RecyclerView communityList = view.findViewById(R.id.community_list);
        communityList.setLayoutManager(new LinearLayoutManager(requireContext()));
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration
                .Builder(requireContext())
                .marginResId(R.dimen.px30, R.dimen.px30)
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.px1)
                .build();
        communityList.addItemDecoration(dividerItemDecoration);
        communityAdapter.bindToRecyclerView(communityList);
        communityAdapter.setOnItemClickListener(this::onCommunityClicked);
    }

    private void onCommunityClicked(Object o, View v, final int position) {

        // 保存选中的小区到本地
        final Community community = viewModel.getCommunities().getValue().get(position);
        // The local project is saved only after the server accepts the switch. Failures are
        // reported through the callback's view model, so they reach handleError.
        viewModel.switchProject(community.getId(), new SimpleCallback(viewModel) {
            @Override
            public void onSuccess(Object data) {
                ProjectPrefs.saveProject(community.getId(), community.getName());
                // The response can arrive after the fragment is detached. In that case the choice
                // is still saved, but no result is set.
                if (getActivity() != null) {
                    Intent data1 = new Intent();
                    data1.putExtra("community", community);
                    requireActivity().setResult(Activity.RESULT_OK, data1);
                    requireActivity().finish();
                }
            }
        });
    }

    public void loadCommunities(String cityCode) {
        // Needs onCreateView to have run, because viewModel is assigned there. Offline calls only
        // show a toast and keep the current list.
        this.cityCode = cityCode;
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.requestCommunities(cityCode);
        } else {
            ToastUtils.showMessage(requireContext(), R.string.toast_network_not_available);
        }
    }

    /**
     * 下线通知弹窗，确认后重新登录
     */
    private void showLogoutDialog(String msg) {
        // The dialog is non-cancelable and ignores outside touches, so the only way out is the
        // button, which logs out. A null message falls back to the default text.
        new AlertDialog.Builder(requireContext())
                .setTitle("下线通知")
                .setMessage(msg == null ? "您的账号已在其他设备登录" : msg)
                .setCancelable(false)
                .setPositiveButton("我知道了", this::onLogoutConfirmed)
                .show()
                .setCanceledOnTouchOutside(false);
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        // token 无效，重新登录
        new AccountRepository(this).logout();
        Intent intent = IntentUtil.createClearTopIntent(requireContext(), MainActivity.class);
        startActivity(intent);
    }
}
