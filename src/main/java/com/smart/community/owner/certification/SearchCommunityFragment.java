/*
 * Searches communities by keyword and city through SelectCommunityViewModel and lists the results.
 * The view model's communities LiveData drives the adapter and the empty view, and its error
 * LiveData ends loading and shows a toast. Tapping a row first switches the server-side project to
 * that community. On success the community is saved in ProjectPrefs and returned to the host
 * activity as the "community" extra with RESULT_OK, and the activity is finished.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.BaseFragment;
import com.smart.community.owner.databinding.FragmentSearchBinding;
import com.smart.community.owner.helper.ProjectPrefs;
import com.smart.community.owner.model.Community;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 关键字搜索小区
 */
public class SearchCommunityFragment extends BaseFragment {

    private FragmentSearchBinding binding;

    private SelectCommunityViewModel viewModel;

    private CommunityAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

        // Scoped to this fragment; setLifecycleOwner below lets the bound layout follow LiveData
        // changes.
        viewModel = ViewModelProviders.of(this).get(SelectCommunityViewModel.class);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new CommunityAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(requireContext())
                .marginResId(R.dimen.px30, R.dimen.px30)
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.px1)
                .build());

        adapter.bindToRecyclerView(binding.recyclerView);

        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));

        observeViewModel();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row position indexes the view model's list, which is the same list updateList hands
        // to the adapter, so both agree as long as every list change passes through updateList.
        final Community community = (Community) viewModel.getCommunities().getValue().get(position);
        viewModel.switchProject(community.getId(), new SimpleCallback<Object>(viewModel) {
            @Override
            public void onSuccess(Object result) {
                // Saving happens only in the success branch, after the switch call reports
                // success.
                ProjectPrefs.saveProject(community.getId(), community.getName());
                final Activity activity = getActivity();
                // The fragment may already be detached when the response arrives; the project is
                // then still saved, but no result is returned.
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("community", community);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
    }

    private void observeViewModel() {
        viewModel.getCommunities().observe(this, this::updateList);
        viewModel.getError().observe(this, this::handleError);
    }

    private void updateList(List<Community> communities) {
        adapter.setNewData(communities);
        // A null list and an empty list both show the empty view.
        binding.emptyView.setVisibility(
                communities == null || communities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void handleError(BaseViewModel.Error viewModelError) {
        // Turns the loading flag off, then sets the empty view from the last list received, so
        // results from an earlier search stay shown after a failed one.
        viewModel.getShowLoading().setValue(false);
        binding.emptyView.setVisibility(
                viewModel.getCommunities().getValue() == null
                        || viewModel.getCommunities().getValue().isEmpty() ? View.VISIBLE : View.GONE
        );

        // The error's own message is preferred; without one, a generic network-or-server error
        // text is shown.
        if (viewModelError.getErrMsg() != null) {
            ToastUtils.showMessage(requireContext(), viewModelError.getErrMsg());
        } else {
            ToastUtils.showMessage(requireContext(), R.string.toast_network_or_server_error);
        }
    }

    public void searchCommunities(String keyword, String cityCode) {
        // Offline searches stop here with a toast, so the view model is not asked.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showMessage(requireContext(), R.string.toast_network_not_available);
            return;
        }

        viewModel.searchCommunities(keyword, cityCode);
    }

    class CommunityAdapter extends BaseQuickAdapter<Community, BaseViewHolder> {

        public CommunityAdapter() {
            super(R.layout.select_community_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, Community item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, Community item) {
            helper.setText(R.id.community_name, item.getName());

            final String provinceName = item.getProvinceName();
            final String cityName = item.getCityName();
            final String regionName = item.getRegionName();
            final String detailAddress = item.getDetailAddress();
            // When the city name begins with the province name, the province stands in for the
            // city so the prefix is not shown twice; e.g. province "X", city "X City", region "R",
            // detail "D" gives "X R D", while city "Y" gives "Y R D". Both names must be non-null,
            // since startsWith is called on one and given the other.
            if (cityName.startsWith(provinceName)) {
                helper.setText(R.id.address, provinceName
                        + " " + regionName
                        + " " + detailAddress);
            } else {
                helper.setText(R.id.address, cityName + " " + regionName + " " + detailAddress);
            }
        }

    }

}
