/*
 * Shows a paged list of repair work orders for one community id and state, both taken from the
 * fragment arguments. The first page loads on the first resume with network, and again on
 * pull-to-refresh or when a local refresh broadcast arrives. Scrolling to the end asks for the
 * next page. The view model's LiveData results then drive the adapter, the refresh spinner and the
 * load-more footer. Each row shows the type as a badge image in front of the description, the
 * creation time, up to six thumbnails and the location.
 */
package com.smart.community.owner.repairment;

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
import com.smart.community.owner.databinding.FragmentRepairmentListBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.ref.WeakReference;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public class RepairmentListFragment extends BaseFragment {

    /**
     * onCreate reads both keys back without a null check, so instances should be built through
     * newInstance.
     */
    private static final String ARG_COMMUNITY_ID = "arg_community_id";
    private static final String ARG_STATE = "arg_state";

    private String communityId;
    /**
     * Passed unchanged to every list request as a filter; the fragment never changes it.
     */
    private int state;
    private RepairmentViewModel viewModel;
    private FragmentRepairmentListBinding binding;

    public static RepairmentListFragment newInstance(String communityId, int state) {
        RepairmentListFragment fragment = new RepairmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COMMUNITY_ID, communityId);
        bundle.putInt(ARG_STATE, state);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads the first page whenever the local broadcast arrives; it is registered in onCreate
     * and unregistered in onDestroy, so it follows the fragment's life rather than its view's.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.refreshRepairmentList(communityId, state);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        communityId = getArguments().getString(ARG_COMMUNITY_ID);
        state = getArguments().getInt(ARG_STATE);

        /*
         * 注册广播
         */
        IntentFilter intentFilter = new IntentFilter("com.smart.community.ACTION_REFRESH_REPAIRMENT_LIST");
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repairment_list,
                container, false);

        // Scoping the view model to the fragment keeps the loaded list and page counter when the
        // view is destroyed and rebuilt.
        viewModel = ViewModelProviders.of(this).get(RepairmentViewModel.class);

        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the layout's expressions bound to the view model's LiveData
        // would not update.
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout)); // 下拉刷新
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext())); // LayoutManager默认使用上下方式

        /*
         * 装饰
         */
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.px15)
                .build();
        binding.recyclerView.addItemDecoration(decoration);

        RepairAdapter adapter = new RepairAdapter();
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEnableLoadMore(true);
        // The listener ignores the adapter it is handed and reads the item from the local
        // RepairAdapter.
        adapter.setOnItemClickListener((_adapter, view1, position) -> onItemClick(adapter, _adapter, view1, position));
        adapter.setOnLoadMoreListener(() -> onLoadMore(adapter), binding.recyclerView);

        // All three observers are tied to the view's lifecycle rather than the fragment's.
        viewModel.datas.observe(getViewLifecycleOwner(), datas -> onDataChanged(adapter, datas));
        viewModel.getNoMoreDatas().observe(getViewLifecycleOwner(), noMoreDatas -> onNoMoreDataChanged(adapter, noMoreDatas));
        viewModel.getError().observe(getViewLifecycleOwner(), error -> onError(adapter, error));
    }

    /**
     * Without network the spinner is stopped at once; with network it keeps spinning until
     * onDataChanged or onError calls finishRefresh.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (NetworkUtil.isNetworkAvailable())
            viewModel.refreshRepairmentList(communityId, state);
        else {
            refreshLayout.finishRefresh();
            ToastUtils.showMessage(requireContext(), R.string.toast_network_not_available);
        }
    }

    private void onItemClick(RepairAdapter adapter, BaseQuickAdapter _adapter, View view, int position) {
        // Each item is a raw Map from the response, and its "id" entry must be a String or the
        // cast throws.
        Map data = (Map) adapter.getItem(position);
        String workId = (String) data.get("id");
        RepairDetailActivity.start(requireContext(), workId);
    }

    private void onLoadMore(RepairAdapter adapter) {
        if (NetworkUtil.isNetworkAvailable())
            viewModel.loadMoreRepairmentList(communityId, state);
        else
            adapter.loadMoreComplete();
    }

    /**
     * Refresh and load more both deliver the whole accumulated list, so setNewData replaces the
     * contents instead of appending a page.
     */
    private void onDataChanged(RepairAdapter adapter, List<Map> datas) {
        binding.refreshLayout.finishRefresh();
        adapter.setNewData(datas);
    }

    private void onNoMoreDataChanged(RepairAdapter adapter, Boolean noMoreDatas) {
        // Passing true hides the end footer once paging stops.
        if (noMoreDatas)
            adapter.loadMoreEnd(true);
        else
            adapter.loadMoreComplete();
        
        // The empty view is set only once a result arrives, so it does not show before the first
        // load finishes.
        adapter.setEmptyView(R.layout.empty_view_repairment_list, binding.recyclerView);
    }

    private void onError(RepairAdapter adapter, BaseViewModel.Error error) {
        // Stopping both the spinner and the footer lets the user retry either way; a server
        // message wins over the generic toast.
        adapter.setEmptyView(R.layout.empty_view_complaint_list, binding.recyclerView);
        binding.refreshLayout.finishRefresh();
        adapter.loadMoreComplete();

        if (!TextUtils.isEmpty(error.getErrMsg()))
            ToastUtils.showMessage(requireContext(), error.getErrMsg());
        else
            ToastUtils.showMessage(requireContext(), R.string.toast_network_or_server_error);
    }


    /*
     * 适配器
     */
    private class RepairAdapter extends BaseQuickAdapter {

        public RepairAdapter() {
            super(R.layout.layout_repair_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            Map data = (Map) item;
            bindItem(helper, data);
        }

        protected void bindItem(BaseViewHolder helper, Map data) {
            // 主题
            String typeName = (String) data.get("typeName"); // 类型
            String des = (String) data.get("des");

            // For typeName "Repair" and des "Leak" the text is "Repair  Leak"; the span below
            // covers indexes 0 to 6, so the badge image is drawn in place of the type word, two
            // spaces before the description.
            SpannableString ss = new SpannableString(typeName + "  " + des);

            TextView textView = new TextView(requireContext());
            textView.setText(typeName);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px20));
            textView.setBackgroundResource(R.drawable.common_mentions_background);
            textView.setTextColor(getResources().getColor(R.color.white));
            // 将类型标签TextView转换为图片，显示在标题前
            BitmapDrawable bitmapDrawable = (BitmapDrawable) com.b.a.a_2.a(textView);
            // ImageSpan sizes and draws by the drawable's bounds, so they are set to the bitmap's
            // own size.
            bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());

            CenteredImageSpan imageSpan = new CenteredImageSpan(bitmapDrawable);

            ss.setSpan(imageSpan, 0, typeName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.title, ss);

            // 时间
            long createTime = ((Double) data.get("createTime")).longValue();
            String createTimeStr = dateFormat.format(new Date(createTime));
            helper.setText(R.id.date, createTimeStr);

            // 图片
            String[] images = null;
            int imagesNum = 0;
            String imgs = (String) data.get("imgs");
            // For "a.jpg,b.jpg" this gives two URLs, so image1 and image2 are shown and image3 to
            // image6 are hidden; any URL past the sixth is ignored.
            if (!TextUtils.isEmpty(imgs)) {
                images = imgs.split(",");
                imagesNum = images.length;
            }

            for (int i = 0; i < imageIds.length; i++) {
                ImageView imageView = helper.getView(imageIds[i]);
                if (i < imagesNum) {
                    imageView.setVisibility(View.VISIBLE);
                    String url = images[i];
                    Glide.with(helper.itemView)
                            .load(url)
                            .placeholder(R.drawable.default_image_place_holder)
                            .error(R.drawable.default_image_place_holder)
                            .centerCrop()
                            .into(imageView);

                } else {
                    imageView.setVisibility(View.GONE);
                    // Clearing the drawable stops a recycled row from keeping a picture from the
                    // row it showed before.
                    imageView.setImageDrawable(null);
                }
            }

            // 位置
            helper.setText(R.id.location, "" + data.get("parentName") + data.get("targetNo"));
        }

        /**
         * The six view ids set the maximum number of thumbnails a row can show.
         */
        private final int[] imageIds = {
                R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6
        };

        /**
         * Formats in the device's default time zone; one formatter is shared by all rows of this
         * adapter.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag makes only the first resume with network load data; if there is no network, the
        // next resume tries again.
        if (!loaded && NetworkUtil.isNetworkAvailable()) {
            loaded = true;
            viewModel.refreshRepairmentList(communityId, state);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        /*
         * 取消注册广播
         */
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(refreshReceiver);
    }


    private boolean loaded;

    /**
     * Replaces ImageSpan's own drawing so the badge sits lower in the line, as computed in draw.
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable d) {
            super(d);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable cachedDrawable = getCachedDrawable();
            canvas.save();
            // 图片底部对齐到行底部，再上移半个descent
            int transY = bottom - cachedDrawable.getBounds().bottom - (paint.getFontMetricsInt().descent) / 2;
            canvas.translate(x, transY);
            cachedDrawable.draw(canvas);
            canvas.restore();
        }

        /**
         * The weak reference lets the drawable be collected, and getDrawable is called again when
         * that has happened.
         */
        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = cachedDrawable;
            Drawable d = null;

            if (wr != null) {
                d = wr.get();
            }

            if (d == null) {
                d = getDrawable();
                cachedDrawable = new WeakReference<Drawable>(d);
            }

            return d;
        }

        private WeakReference<Drawable> cachedDrawable;
    }
}
