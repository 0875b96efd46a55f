/*
 * Shows search results for a chosen kind of target, each result being a raw Map, and hands the
 * tapped one back to the host activity as its result. A caller runs search, which stores the
 * target type in this fragment's SelectTargetViewModel and starts the lookup. The searchResults
 * LiveData then feeds the adapter and the empty view. The error LiveData clears loading and shows
 * a toast. The adapter reads the current target type on every bind to choose which map keys hold
 * the name and the number.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.owner.BaseFragment;
import com.smart.community.owner.databinding.FragmentSearchTargetBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SearchTargetFragment extends BaseFragment {

  private FragmentSearchTargetBinding binding;
  private SelectTargetViewModel viewModel;

  /**
   * Built as a field initializer, but it reads viewModel only inside bind calls, which run after
   * onCreateView has assigned it.
   */
  private BaseQuickAdapter<Map, BaseViewHolder> adapter
      = new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.recycler_item_select_target) {
    @Override
    protected void convert(BaseViewHolder helper, Map item) {
      bindTarget(helper, item);
    }

    protected void bindTarget(BaseViewHolder holder, Map target) {
      int type = viewModel.targetType.getValue();
      String name = null;
      String no = null;

      // The key pair depends on the target type. Type 1 shows buildName with unitNo, and type 2
      // shows name with garageNo. Types 3 and 4 set only a name (houseNo or parkNo) and leave no
      // as null. Any other type leaves both values null.
      switch (type) {
        case 1:
          name = (String) target.get("buildName");
          no = (String) target.get("unitNo");
          break;
        case 2:
          name = (String) target.get("name");
          no = (String) target.get("garageNo");
          break;
        case 4:
          name = (String) target.get("parkNo");
          break;
        case 3:
          name = (String) target.get("houseNo");
          break;
      }

      // setGone receives true only when no is non-empty, so the number row follows whether a
      // number exists. For type 3 or 4 it always gets false.
      holder.setText(R.id.target_name, name)
          .setText(R.id.target_no, no)
          .setGone(R.id.target_no, !TextUtils.isEmpty(no));
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_search_target, container, false);
    // Scoped to this fragment, so the target type and results here belong to this fragment's own
    // view model instance.
    viewModel = ViewModelProviders.of(this).get(SelectTargetViewModel.class);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(this);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recyclerView.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(requireContext())
            .marginResId(R.dimen.px30, R.dimen.px30)
            .colorResId(R.color.divider_color)
            .sizeResId(R.dimen.px1)
            .build()
    );
    adapter.bindToRecyclerView(binding.recyclerView);
    adapter.setOnItemClickListener((quickAdapter, itemView, position) ->
        onResultClicked(quickAdapter, itemView, position));

    observeResults();
  }

  private void onResultClicked(BaseQuickAdapter quickAdapter, View view, int position) {
    // position indexes the current search results, which are the list last passed to setNewData.
    // The Map goes into the intent as Serializable, so the instance must implement it. The host
    // activity then finishes with RESULT_OK.
    Map target = viewModel.searchResults.getValue().get(position);
    Intent data = new Intent();
    data.putExtra("target", (Serializable) target);
    requireActivity().setResult(Activity.RESULT_OK, data);
    requireActivity().finish();
  }

  private void observeResults() {
    viewModel.searchResults.observe(this, this::showResults);
    viewModel.getError().observe(this, this::showError);
  }

  private void showResults(List results) {
    adapter.setNewData(results);
    // The empty view shows for both a null list and an empty one. For example, zero matches gives
    // VISIBLE and three matches gives GONE.
    binding.emptyView.setVisibility(results == null ? View.VISIBLE : results.isEmpty() ? View.VISIBLE : View.GONE);
  }

  private void showError(BaseViewModel.Error error) {
    // Clears the loading flag and re-derives the empty view from the last results, so an error
    // after a good search keeps the old list on screen.
    viewModel.showLoading.setValue(false);
    binding.emptyView.setVisibility(viewModel.searchResults.getValue() == null
        ? View.VISIBLE : viewModel.searchResults.getValue().isEmpty() ? View.VISIBLE : View.GONE);

    // The server's message is preferred, and the generic network-or-server string is used only
    // when that message is null.
    if (error.getErrMsg() != null) {
      ToastUtils.showMessage(requireContext(), error.getErrMsg());
    } else {
      ToastUtils.showMessage(requireContext(), R.string.toast_network_or_server_error);
    }
  }

  public void search(int targetType, String keyWord, List<Map> resultLevels) {
    // The type must be set before searching so that rows bound from the incoming results read the
    // matching keys.
    viewModel.targetType.setValue(targetType);
    viewModel.searchTarget(keyWord, resultLevels);
  }
}
