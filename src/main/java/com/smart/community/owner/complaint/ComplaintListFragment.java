/*
 * Shows one paged list of complaints for the community and state read from the fragment's
 * arguments. A ComplaintViewModel fetches pages, and the fragment observes its data, no-more and
 * error LiveData to drive a quick adapter's load-more state and the pull-to-refresh layout. The
 * first load starts in the first onResume that sees a network. Later loads come from
 * pull-to-refresh, from load-more at the list end, or from a local broadcast with the refresh
 * action. Each row shows the complaint type as an inline image label before the description, plus
 * a date, up to six thumbnails and a location.
 */
package com.smart.community.owner.complaint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smart.community.owner.BaseFragment;
import com.smart.community.owner.databinding.FragmentComplaintListBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.ref.WeakReference;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public class ComplaintListFragment extends BaseFragment {
    private static final String ARG_COMMUNITY_ID = "arg_community_id";
    private static final String ARG_STATE = "arg_state";
    /**
     * Any local broadcast with this action makes the list reload its first page; the receiver is
     * registered in onCreate and removed in onDestroy.
     */
    private static final String ACTION_REFRESH_COMPLAINT_LIST = "com.smart.community.ACTION_REFRESH_COMPLAINT_LIST";

    private String communityId;
    private int state;

    private ComplaintViewModel viewModel;
    private FragmentComplaintListBinding binding;

    /**
     * Set once the first load has been started, so returning to the fragment does not reload; it
     * stays false while offline so that a later onResume tries again.
     */
    private boolean loaded;

    public static ComplaintListFragment newInstance(String communityId, int state) {
        ComplaintListFragment fragment = new ComplaintListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COMMUNITY_ID, communityId);
        args.putInt(ARG_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        communityId = getArguments().getString(ARG_COMMUNITY_ID);
        state = getArguments().getInt(ARG_STATE);

        IntentFilter filter = new IntentFilter(ACTION_REFRESH_COMPLAINT_LIST);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_complaint_list, container, false);
        // Scoped to this fragment, so the view model and its accumulated pages outlive a destroyed
        // view but not the fragment itself.
        viewModel = ViewModelProviders.of(this).get(ComplaintViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) this::refresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(com.veltebex.vphone.R.color.transparent)
                .sizeResId(R.dimen.px15)
                .build());

        ComplaintListAdapter adapter = new ComplaintListAdapter();
        adapter.bindToRecyclerView(binding.recyclerView);

        adapter.setEnableLoadMore(true);
        adapter.setOnItemClickListener((adapter1, view1, position) -> onItemClick(adapter, adapter1, view1, position));
        adapter.setOnLoadMoreListener(() -> onLoadMore(adapter), binding.recyclerView);

        // The adapter is captured by these observers rather than stored in a field. The observers
        // are owned by the view lifecycle, not the fragment.
        viewModel.datas.observe(getViewLifecycleOwner(), list -> showDatas(adapter, list));
        viewModel.getNoMoreDatas().observe(getViewLifecycleOwner(), noMore -> showNoMoreDatas(adapter, noMore));
        viewModel.getError().observe(getViewLifecycleOwner(), error -> showError(adapter, error));
    }

    private void refresh(RefreshLayout refreshLayout) {
        boolean netAvailable = NetworkUtil.isNetworkAvailable();
        if (netAvailable) {
            viewModel.refreshComplaintList(communityId, state);
        } else {
            // Offline, the refresh indicator is stopped here because no view-model result will
            // arrive to stop it.
            refreshLayout.finishRefresh();
            ToastUtils.showMessage(requireContext(), R.string.toast_network_not_available);
        }
    }

    private void onItemClick(ComplaintListAdapter adapter, BaseQuickAdapter adapter1, View view1, int position) {
        Map item = (Map) adapter.getItem(position);
        ComplaintDetailActivity.start(requireContext(), (String) item.get("id"));
    }

    private void onLoadMore(ComplaintListAdapter adapter) {
        boolean netAvailable = NetworkUtil.isNetworkAvailable();
        if (netAvailable) {
            viewModel.loadMoreComplaintList(communityId, state);
        } else {
            // Offline, load-more is marked complete rather than left in its loading state, since
            // no request was sent.
            adapter.loadMoreComplete();
        }
    }

    /**
     * The view model publishes its single accumulated list each time, so every refresh and every
     * page replaces the adapter data with the whole list so far; the pull-to-refresh animation
     * ends here too.
     */
    private void showDatas(ComplaintListAdapter adapter, List list) {
        binding.refreshLayout.finishRefresh();
        adapter.setNewData(list);
    }

    /**
     * noMore is true when the last page had fewer than ten items or none; true ends load-more
     * through loadMoreEnd, false releases the footer for the next page.
     */
    private void showNoMoreDatas(ComplaintListAdapter adapter, Boolean noMore) {
        if (noMore) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }

        // The empty layout is attached only once a result or error has arrived, so no empty state
        // shows before the first response.
        adapter.setEmptyView(R.layout.empty_view_complaint_list, binding.recyclerView);
    }

    /**
     * Errors clear both the refresh and load-more states so that neither indicator is left
     * running, then toast the server message, or a generic network-or-server message when that is
     * empty.
     */
    private void showError(ComplaintListAdapter adapter, BaseViewModel.Error error) {
        adapter.setEmptyView(R.layout.empty_view_complaint_list, binding.recyclerView);

        binding.refreshLayout.finishRefresh();

        adapter.loadMoreComplete();

        if (!TextUtils.isEmpty(error.getErrMsg())) {
            ToastUtils.showMessage(requireContext(), error.getErrMsg());
        } else {
            ToastUtils.showMessage(requireContext(), R.string.toast_network_or_server_error);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!loaded) {
            boolean netAvailable = NetworkUtil.isNetworkAvailable();
            if (netAvailable) {
                loaded = true;
                viewModel.refreshComplaintList(communityId, state);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.refreshComplaintList(communityId, state);
        }
    };

    /**
     * Binds each complaint map to a row; fields are read by key and cast directly, so a field of
     * another type throws a ClassCastException when the row is bound.
     */
    private class ComplaintListAdapter extends BaseQuickAdapter {
        /**
         * Ids of the six thumbnail slots in row order; the bind loop indexes this array with 0 to
         * 5, so it must keep six entries.
         */
        private final int[] imageIds = {
                R.id.image1,
                R.id.image2,
                R.id.image3,
                R.id.image4,
                R.id.image5,
                R.id.image6
        };

        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        public ComplaintListAdapter() {
            super(R.layout.item_complaint_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindViewHolder(helper, (Map) item);
        }

        protected void bindViewHolder(BaseViewHolder helper, Map item) {
            String typeName = (String) item.get("typeName");
            String des = (String) item.get("des");

            // The title is the type name, two spaces, then the description, e.g. "Noise  Loud
            // music"; the first typeName.length() characters (0 to 5 here) are then covered by the
            // label image.
            SpannableString title = new SpannableString(typeName + "  " + des);

            // A new styled TextView is built for each bind, with its text size in raw pixels and
            // the mentions background, and is passed on below.
            TextView textView = new TextView(requireContext());
            textView.setText(typeName);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px20));
            textView.setBackgroundResource(R.drawable.common_mentions_background);
            textView.setTextColor(getResources().getColor(com.veltebex.vphone.R.color.white));

            BitmapDrawable drawable = (BitmapDrawable) com.b.a.a_2.a(textView);
            // Bounds are set to the intrinsic size because ImageSpan and the draw override below
            // size and place the label from these bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            title.setSpan(new WeakDrawableSpan(drawable), 0, typeName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.setText(androidx.loader.R.id.title, title);

            // createTime arrives as a Double holding epoch milliseconds; e.g. 1.5E12 becomes
            // 1500000000000L before it is formatted with the adapter's pattern.
            long date = ((Double) item.get("createTime")).longValue();
            helper.setText(R.id.date, dateFormat.format(new Date(date)));

            String images = (String) item.get("imgs");

            String[] array = null;
            int imageCount = 0;
            // imgs is a comma-separated list of values loaded by Glide; null or empty means no
            // thumbnails.
            if (!TextUtils.isEmpty(images)) {
                array = images.split(",");
                imageCount = array.length;
            }

            // Only the first six entries are shown. With "a,b", slots 1 and 2 load a and b, and
            // slots 3 to 6 are hidden and cleared so that a recycled row keeps no old image.
            for (int i = 0; i < 6; i++) {
                ImageView img = helper.getView(imageIds[i]);
                if (i < imageCount) {
                    img.setVisibility(View.VISIBLE);

                    Glide.with(helper.itemView)
                            .load(array[i])
                            .placeholder(R.drawable.default_image_place_holder)
                            .error(R.drawable.default_image_place_holder)
                            .centerCrop()
                            .into(img);

                } else {
                    img.setVisibility(View.GONE);
                    img.setImageDrawable(null);
                }
            }

            // The location text is written only when both parts are present, and the two parts are
            // joined with no separator. Otherwise it is cleared.
            if (item.get("parentName") != null && item.get("targetNo") != null) {
                helper.setText(R.id.location, "" + item.get("parentName") + item.get("targetNo"));
            } else {
                helper.setText(R.id.location, "");
            }
        }
    }

    /***
     * 自定义ImageSpan，弱引用缓存Drawable，并按行底部与字体下沉高度调整绘制位置
     */
    public class WeakDrawableSpan extends ImageSpan {
        private WeakReference<Drawable> drawableRef;

        public WeakDrawableSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = loadDrawable();
            canvas.save();
            // Places the label so its bottom sits half a descent above the line bottom: with
            // bottom 60, a drawable bottom of 40 and a descent of 10, transY is 60 - 40 - 5 = 15
            // (integer division).
            int transY = bottom - b.getBounds().bottom - (paint.getFontMetricsInt().descent) / 2;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        private Drawable loadDrawable() {
            Drawable drawable = drawableRef != null ? drawableRef.get() : null;
            // The reference is empty on the first draw or after collection; the drawable is then
            // fetched again from ImageSpan, which keeps it, and cached weakly.
            if (drawable == null) {
                drawable = getDrawable();
                drawableRef = new WeakReference<>(drawable);
            }
            return drawable;
        }
    }
}
