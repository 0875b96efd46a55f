/*
 * Home tab showing user status, an announcement list, a local-image banner and a row of service
 * buttons. On each resume and pull-to-refresh, when a network is available, it asks the view model
 * for user info and push tags. The results arrive through LiveData observers that cache
 * certification flags in CertifyPrefs, fill the list and apply the push tags. Four service buttons
 * read those cached flags and open either their feature or a dialog that leads to certification. A
 * local broadcast triggers another user-info request, and error code 401 logs out at once while
 * 403 logs out after an offline dialog is confirmed.
 */
package com.smart.community.owner.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.smart.community.owner.AndroidFlutterActivity;
import com.smart.community.owner.App;
import com.smart.community.owner.BaseFragment;
import com.smart.community.owner.helper.ProjectPrefs;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.certification.CertificationTypeChooseActivity;
import com.smart.community.owner.complaint.ComplaintActivity;
import com.smart.community.owner.databinding.FragmentCommunityBinding;
import com.smart.community.owner.door.VisitorActivity;
import com.smart.community.owner.jpush.MessageDetailActivity;
import com.smart.community.owner.message.MessageGroupActivity;
import com.smart.community.owner.parkingspace.ParkingSpaceMainActivity;
import com.smart.community.owner.payment.PaymentMainActivity;
import com.smart.community.owner.repairment.RepairmentActivity;
import com.smart.community.owner.webview.CommonWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class CommunityFragment extends BaseFragment {

  public static CommunityFragment newInstance() {
    return new CommunityFragment();
  }

  private com.smart.community.owner.databinding.FragmentCommunityBinding binding;//界面UI管理类
  private CommunityViewModel viewModel;//UI和数据间的桥梁
  private AccountRepository userSession;//用户登录状态的存储类

  /**
   * Kept as a field so a later 403 can see whether an offline dialog is already on screen.
   */
  private AlertDialog offlineDialog;

  /**
   * The receiver is registered here and removed in onDestroy, so it lives for the whole fragment,
   * not just its view.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    userSession = new AccountRepository(this);

    // Only this app-local action triggers a user-info refresh, and LocalBroadcastManager keeps the
    // broadcast inside the app.
    IntentFilter filter = new IntentFilter("com.smart.community.ACTION_REFRESH_USER_INFO");
    LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, filter);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    //1.初始化binding ui管理类
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false);
    //2.初始化viewModel
    viewModel = ViewModelProviders.of(this).get(CommunityViewModel.class);
    //3.绑定viewModel并设置生命周期所有者
    binding.setViewModel(viewModel);
    // Lets the layout's LiveData bindings update the views while this fragment is active.
    binding.setLifecycleOwner(this);
    return binding.getRoot();
  }

  /**
   * Observers use the view lifecycle owner so they are removed with the view and not added twice
   * when the view is recreated.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    //view初始化RecyclerView
    initRecyclerView(view);
    //绑定点击事件
    binding.btnComplaint.setOnClickListener(this::onComplaintClicked);
    binding.btnPayment.setOnClickListener(this::onPaymentClicked);
    binding.btnRepair.setOnClickListener(this::onRepairClicked);
    binding.btnMessageGroup.setOnClickListener(this::onMessageGroupClicked);
    binding.btnParking.setOnClickListener(this::onParkingClicked);
    binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    binding.btnSwitchProject.setOnClickListener(this::onSwitchProjectClicked);
    binding.btnEpidemic.setOnClickListener(this::onEpidemicClicked);
    binding.btnVisitor.setOnClickListener(this::onVisitorClicked);
    binding.btnPaymentDaily.setOnClickListener(this::onPaymentDailyClicked);
    binding.btnParkingFee.setOnClickListener(this::onParkingFeeClicked);
    binding.btnMessage.setOnClickListener(this::onMessageClicked);
    //监听数据的变化
    viewModel.user.observe(getViewLifecycleOwner(), this::onUserInfoLoaded);
    viewModel.announcements.observe(getViewLifecycleOwner(), this::onAnnouncementsLoaded);
    viewModel.getPushTags().observe(getViewLifecycleOwner(), this::onPushTagsLoaded);
    viewModel.getError().observe(getViewLifecycleOwner(), this::onError);

    initBanner();
  }

  private void onComplaintClicked(View v) {
    // Each of these four buttons needs a certified house, a certified parking space or a
    // rented-out space; otherwise a dialog offers certification.
    if (CertifyPrefs.isHouseCertified() || CertifyPrefs.isParkingSpaceCertified() || CertifyPrefs.isParkingSpaceRent()) {
      ComplaintActivity.start(requireContext(), App.projectId);
    } else {
      showNoPermissionDialog();
    }
  }

  private void onPaymentClicked(View v) {
    if (CertifyPrefs.isHouseCertified() || CertifyPrefs.isParkingSpaceCertified() || CertifyPrefs.isParkingSpaceRent()) {
      PaymentMainActivity.start(requireContext());
    } else {
      showNoPermissionDialog();
    }
  }

  private void onRepairClicked(View v) {
    if (CertifyPrefs.isHouseCertified() || CertifyPrefs.isParkingSpaceCertified() || CertifyPrefs.isParkingSpaceRent()) {
      RepairmentActivity.start(requireContext(), App.projectId, null);
    } else {
      showNoPermissionDialog();
    }
  }

  private void onMessageGroupClicked(View v) {
    if (CertifyPrefs.isHouseCertified() || CertifyPrefs.isParkingSpaceCertified() || CertifyPrefs.isParkingSpaceRent()) {
      MessageGroupActivity.start(requireContext());
    } else {
      showNoPermissionDialog();
    }
  }

  private void onParkingClicked(View v) {
    // Without a selected project this button does nothing.
    if (App.projectId != null) {
      ParkingSpaceMainActivity.start(requireContext(), App.projectId);
    }
  }

  /**
   * When offline, the spinner is stopped here because no response will reach the observers that
   * normally call finishRefresh.
   */
  private void onRefresh(RefreshLayout refreshLayout) {
    if (NetworkUtil.isNetworkAvailable()) {
      viewModel.requestUserInfo();
      // The push registration ID of this device goes with the tag request.
      viewModel.requestPushTags(JPushInterface.getRegistrationID(requireContext()));
    } else {
      refreshLayout.finishRefresh();
      ToastUtils.showMessage(requireContext(), R.string.toast_network_not_available);
    }
  }

  private void onSwitchProjectClicked(View v) {
    SwitchProjectActivity.start(requireContext());
  }

  private void onEpidemicClicked(View v) {
    CommonWebViewActivity.start(requireContext(), "https://stats.example/ncov/?from=singlemessage#/index", "疫统计");
  }

  private void onVisitorClicked(View v) {
    launchActivity(VisitorActivity.class);
  }

  private void onPaymentDailyClicked(View v) {
    // Opens a Flutter screen by its route path.
    AndroidFlutterActivity.startWithRoute(requireContext(), "/payment/payment_daily");
  }

  private void onParkingFeeClicked(View v) {
    AndroidFlutterActivity.startWithRoute(requireContext(), "/park/parking_fee");
  }

  private void onMessageClicked(View v) {
    MessageGroupActivity.start(requireContext());
  }

  /**
   * Numeric fields are cast to Double, so personAuth is compared through intValue. Personal
   * certification is flagged only when personAuth is present and equals 0, and complete info only
   * when cardId is null or empty. The flags are cached for the button handlers.
   */
  private void onUserInfoLoaded(Map map) {
    CertifyPrefs.setHouseCertified((Boolean) map.get("houseAuth"));
    CertifyPrefs.setParkingSpaceCertified((Boolean) map.get("parkAuth"));
    CertifyPrefs.setPersonalCertifyNeeded(map.get("personAuth") != null && ((Double) map.get("personAuth")).intValue() == 0);
    CertifyPrefs.setCompleteInfoNeeded(TextUtils.isEmpty((String) map.get("cardId")));
    CertifyPrefs.setParkingSpaceRent((Boolean) map.get("parkRentOut"));

    // Ends the pull-to-refresh animation once user info has arrived.
    binding.refreshLayout.finishRefresh();

    if (map != null) {
      userSession.updateProfile(map);
    }
  }

  private void onAnnouncementsLoaded(List data) {
    binding.refreshLayout.finishRefresh();
    // setNewData replaces the whole list rather than appending.
    announcementAdapter.setNewData(data);
  }

  private void onPushTagsLoaded(Set tags) {
    // Hands the whole tag set to the push SDK for this device.
    JPushInterface.setTags(requireContext(), 0, tags);
  }

  /**
   * 401 means expired login: log out, return to MainActivity with a clear-top intent, and toast.
   * 403 shows the offline dialog. Any other error restores the project name and id from
   * ProjectPrefs into App and the location field, then toasts either the server message or a
   * generic text.
   */
  private void onError(BaseViewModel.Error error) {
    binding.refreshLayout.finishRefresh();
    if ("401".equals(error.getCode())) {
      userSession.logout();
      startActivity(IntentUtil.createClearTopIntent(requireContext(), MainActivity.class));
      ToastUtils.showMessage(requireContext(), "登录过期，请重新登录");
    } else if ("403".equals(error.getCode())) {
      showOfflineDialog(error.getErrMsg());
    } else {
      String projectName = ProjectPrefs.getProjectName();
      App.projectName = projectName;
      App.projectId = ProjectPrefs.getProjectId();
      if (projectName != null) {
        viewModel.getLocation().setValue(projectName);
      }
      if (!TextUtils.isEmpty(error.getErrMsg())) {
        //展示错误信息
        ToastUtils.showMessage(requireContext(), error.getErrMsg());
      } else {
        Call call = error.getCall();
        String msg = getResources().getString(R.string.toast_network_or_server_error);
        // The request URL is appended only when the call, its request and its url all exist.
        if (call != null && call.request() != null && call.request().url() != null) {
          msg = msg + " url=" + call.request().url().toString();
        }
        ToastUtils.showMessage(requireContext(), msg);
      }
    }
  }

  /**
   * The adapter is a field created with the fragment, so a recreated view reattaches the same
   * adapter and its data.
   */
  private void initRecyclerView(View rootView) {
    //初始化公告 rv
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    //列表的布局风格 垂直列表风格
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    recyclerView.setAdapter(announcementAdapter);//设置适配器
    announcementAdapter.setOnItemClickListener(this::onAnnouncementClicked);//设置每个item条目的点击事件
  }

  /**
   * Items are raw maps, and msgId is cast to String for the detail screen.
   */
  private void onAnnouncementClicked(BaseQuickAdapter adapter, View view, int position) {
    Map announcement = announcementAdapter.getItem(position);
    MessageDetailActivity.start(requireContext(), (String) announcement.get("msgId"));
  }

  private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      viewModel.requestUserInfo();
    }
  };

  /**
   * Binds each announcement map to an image, a title and an abstract.
   */
  private BaseQuickAdapter<Map, BaseViewHolder> announcementAdapter =
          new BaseQuickAdapter<Map, BaseViewHolder>(R.layout.item_announcement_image_list) {
            @Override protected void convert(BaseViewHolder helper, Map announcement) {
              bindAnnouncement(helper, announcement);
            }

            protected void bindAnnouncement(BaseViewHolder helper, Map announcement) {
              ImageView imageView = helper.getView(R.id.image);
              // msgType values 1, 2 and 3 each pick their own placeholder drawable; a missing or
              // other type leaves the resource at 0.
              int placeHolderRes = 0;
              Double msgType = (Double) announcement.get("msgType");
              if (msgType != null) {
                int type = msgType.intValue();
                if (type == 1) {
                  placeHolderRes = R.drawable.ic_place_holder_announcement;
                } else if (type == 2) {
                  placeHolderRes = R.drawable.ic_place_holder_activity;
                } else if (type == 3) {
                  placeHolderRes = R.drawable.ic_place_holder_vote;
                }
              }

              Object picture = announcement.get("picture");
              // With a picture, Glide shows the type placeholder while loading, the default image
              // on failure, and caches all variants; without one, only the placeholder is set.
              if (picture != null) {
                Glide.with(helper.itemView).load(picture)
                        .placeholder(placeHolderRes)
                        .error(R.drawable.default_image_place_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                        .into(imageView);
              } else {
                imageView.setImageResource(placeHolderRes);
              }

              helper.setText(R.id.title, (String) announcement.get("title"));
              helper.setText(R.id.desc, (String) announcement.get("abst"));
            }
          };

  /**
   * Shows two local drawables. The banner is stopped before setPages, started in onResume and
   * stopped in onPause, so it auto-scrolls only while the tab is visible.
   */
  private void initBanner() {
    //本地图片集合
    List<Integer> networkImages = new ArrayList<>();
    networkImages.add(R.drawable.banner1);
    networkImages.add(R.drawable.banner2);
    //初始化ConvenientBanner
    binding.banner.stopTurning();

    binding.banner.setPages(new CBViewHolderCreator() {
      @Override
      public Holder createHolder(View itemView) {
        return new LocalImageHolderView(itemView);
      }

      @Override
      public int getLayoutId() {
        return R.layout.item_announcement_list;
      }
    }, networkImages);
    //设置指示器的样式和位置
    binding.banner.setPageIndicator(new int[]{R.drawable.banner_indicator_unselected, R.drawable.banner_indicator_selected});
    binding.banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_LEFT);
    binding.banner.setOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageSelected(int index) {

      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

      }
    });
    // Shows the page indicator dots set above.
    binding.banner.setPointViewVisible(true);
  }

  @Override public void onResume() {
    super.onResume();
    // User info is fetched on every resume, so certification changes made on other screens show up
    // on return.
    binding.banner.startTurning();
    if (NetworkUtil.isNetworkAvailable()) {
      viewModel.requestUserInfo();
      viewModel.requestPushTags(JPushInterface.getRegistrationID(requireContext()));
    } else {
      ToastUtils.showMessage(requireContext(), R.string.toast_network_not_available);
    }
  }

  @Override public void onPause() {
    super.onPause();
    //停止滚动
    binding.banner.stopTurning();
  }

  @Override public void onDestroy() {
    // Matches the registration in onCreate.
    LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
    super.onDestroy();
  }

  private void showOfflineDialog(String msg) {
    // Several 403 responses in a row show only one dialog. It cannot be cancelled, so the only way
    // out is the button that logs out, and a null message falls back to a default text.
    if (offlineDialog != null && offlineDialog.isShowing()) {
      return;
    }
    //显示下线通知对话框
    offlineDialog = new AlertDialog.Builder(requireContext())
            .setTitle("下线通知")
            .setMessage(msg == null ? "您的账号已在其他设备登录" : msg)
            .setCancelable(false)
            .setPositiveButton("我知道了", this::onOfflineConfirmed)
            .show();

    offlineDialog.setCanceledOnTouchOutside(false);
  }

  /**
   * Logs out, then restarts MainActivity with a clear-top intent.
   */
  private void onOfflineConfirmed(DialogInterface dialog, int which) {
    userSession.logout();
    startActivity(IntentUtil.createClearTopIntent(requireContext(), MainActivity.class));
  }

  /**
   * The negative button has no listener, so it only closes the dialog.
   */
  private void showNoPermissionDialog() {
    new AlertDialog.Builder(requireContext())
            .setMessage("您还未添加房屋或车位，暂无权限访问此功能")
            .setPositiveButton("立即认证", this::onCertifyClicked)
            .setNegativeButton("忽略", null)
            .show();
  }

  private void onCertifyClicked(DialogInterface dialog, int which) {
    // Uses the flag cached from cardId in onUserInfoLoaded, so its value is whatever the last
    // user-info response gave.
    boolean isCompleteInfoNeeded = CertifyPrefs.isCompleteInfoNeeded();

    CertificationTypeChooseActivity.launch(requireContext(), isCompleteInfoNeeded);
  }

  /**
   * 本地图片
   */
  public class LocalImageHolderView extends Holder<Integer> {
    private ImageView imageView;

    public LocalImageHolderView(View itemView) {
      super(itemView);
    }

    @Override
    protected void initView(View itemView) {
      imageView = itemView.findViewById(R.id.image);
    }

    @Override
    public void updateUI(Integer data) {
      // Skips the update once the host activity is gone or this fragment is detached.
      if (getActivity() == null || getActivity().isDestroyed() || isDetached()) {
        return;
      }
      // data is one of the drawable ids listed in initBanner.
      imageView.setImageResource(data);
    }
  }
}
