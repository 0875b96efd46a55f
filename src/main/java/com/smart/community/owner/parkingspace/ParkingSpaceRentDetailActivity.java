/*
 * Shows one parking space's detail screen and routes the user's actions from it. start packs the
 * space and the community id into the intent. onCreate binds the layout to
 * ParkingSpaceRentDetailViewModel, sets the ownership flags from the space's tag and subscribes to
 * the view model. onResume reloads the detail every time the screen returns to the foreground, and
 * loading ends when either a garage name or an error arrives. The user info lookup finishes in
 * onUserInfoLoaded, and the profile completion round trip finishes in onActivityResult.
 */
package com.smart.community.owner.parkingspace;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.certification.CompletePersonalInfoActivity;
import com.smart.community.owner.databinding.ActivityParkingSpaceRentDetailBinding;
import com.smart.community.owner.mine.ParkingRentingApplyActivity;
import com.smart.community.owner.mine.parkingspace.ParkingSpaceRentApplyListActivity;
import com.smart.community.owner.model.ParkingSpace;

import java.util.Map;

public class ParkingSpaceRentDetailActivity extends TopbarActivity {
    private ActivityParkingSpaceRentDetailBinding binding;
    private ParkingSpaceRentDetailViewModel viewModel;
    private ParkingSpace parkingSpace;
    private String communityId;

    /**
     * The screen needs both extras: readIntentExtras dereferences the parking space immediately,
     * and the top bar's right button passes communityId on.
     */
    public static void start(Context context, ParkingSpace parkingSpace, String communityId) {
        Intent starter = IntentUtil.createIntent(context, ParkingSpaceRentDetailActivity.class);
        starter.putExtra("extra_parking_space", parkingSpace);
        starter.putExtra("extra_community_id", communityId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_parking_space_rent_detail, null, false);
        setContentView(binding.getRoot());
        // The view model must exist before readIntentExtras, which writes into it.
        viewModel = getViewModel(this, ParkingSpaceRentDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // readIntentExtras reads parkingSpace from the intent; onResume depends on it, so it has to run
        // in onCreate.
        readIntentExtras();
        setupTopbar();

        // The garage name serves as the signal that a detail response was applied, because the
        // view model sets it on each non-null detail response.
        viewModel.getGarageName().observe(this, this::onGarageNameChanged);
        viewModel.userInfo.observe(this, this::onUserInfoLoaded);
        viewModel.getError().observe(this, this::onLoadError);

        // The loading state is raised here, but the request itself is sent in onResume. Without a
        // network neither happens and only a toast is shown.
        if (NetworkUtil.isNetworkAvailable()) {
            setLoading(true);
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    private void onGarageNameChanged(String garageName) {
        DialogUtil.dismissDialog();
        setLoading(false);
    }

    /**
     * Reached after onInputRentInfoClicked fetches the user info. A non-empty card id opens the
     * apply screen with the flag true. Otherwise the user is sent to complete the profile under
     * request code 4, and onActivityResult opens the apply screen once that returns OK.
     */
    private void onUserInfoLoaded(Map info) {
        String cardId = (String) info.get("cardId");
        if (!TextUtils.isEmpty(cardId)) {
            ParkingSpaceRentApplyActivity.start(this, parkingSpace, viewModel.getParkingSpaceDetail(), true);
        } else {
            CompletePersonalInfoActivity.launch(this, 4);
        }
    }

    private void onLoadError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
        setLoading(false);
    }

    /**
     * Runs on first show and on every return from another screen, so the detail reflects changes
     * made there. Without a network no request is made and the last shown values remain.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.requestParkingSpaceDetail(parkingSpace.getId());
        }
    }

    /**
     * The tag decides the screen mode. A tag starting with 我的 marks the user's own space: it is
     * not under review, and the check for unreviewed rent info that onStopRentClicked relies on is
     * started. Any other non-empty tag marks a space under review, and an empty or missing tag
     * clears both flags.
     */
    private void readIntentExtras() {
        parkingSpace = getIntent().getParcelableExtra("extra_parking_space");
        communityId = getIntent().getStringExtra("extra_community_id");
        viewModel.getImage().setValue(parkingSpace.getImage());

        String tag = parkingSpace.getTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.startsWith("我的")) {
                viewModel.getIsMine().setValue(true);
                viewModel.getIsApplicationUnderReview().setValue(false);
                viewModel.requestHasUnreviewedRentInfo(parkingSpace.getId());
            } else {
                viewModel.getIsMine().setValue(false);
                viewModel.getIsApplicationUnderReview().setValue(true);
            }
        } else {
            viewModel.getIsMine().setValue(false);
            viewModel.getIsApplicationUnderReview().setValue(false);
        }
    }

    private void setupTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("车位详情");
        setLeftButtonImage(R.drawable.topbar_back_dark);
        setRightButtonText("发布车位");
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    /**
     * Opens the publish screen for the community passed in at start.
     */
    @Override
    public void onRightButtonClick() {
        PublishRentInfoActivity.start(this, communityId);
    }

    /**
     * The dialog is shown first and the inflated view is filled afterwards; because the dialog
     * holds that same view instance, the text and link styling still appear. LinkBuilder recolors
     * the phone number inside the message and leaves it without an underline.
     */
    public void onContactClicked(View view) {
        View dialView = getLayoutInflater().inflate(R.layout.dialog_dial_number, null, false);
        new AlertDialog.Builder(this)
                .setView(dialView)
                .setPositiveButton("是", this::dialContact)
                .setNegativeButton("否", null)
                .show();

        TextView message = dialView.findViewById(R.id.message);
        message.setText("拨打" + viewModel.getContactPhone() + "的电话？");
        com.klinker.android.link_builder.Link ds = new com.klinker.android.link_builder.Link(viewModel.getContactPhone())
                .setTextColor(ContextCompat.getColor(this, R.color.common_color))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(this, R.color.common_color))
                .setUnderlined(false);
        com.klinker.android.link_builder.LinkBuilder.on(message).addLink(ds).build();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    private void dialContact(DialogInterface dialog, int which) {
        Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse("tel:" + viewModel.getContactPhone()));
        startActivity(dial);
    }

    /**
     * Stopping is refused while the view model reports unreviewed rent info, and the user is
     * offered the renting apply screen instead. Otherwise, with a network, a loading dialog is
     * shown and the rent is cancelled using the space's parkingSpaceId, with its id as the rent
     * id. On success a local broadcast with the refresh action is sent and this screen closes.
     * onLoadError dismisses the dialog when the view model reports an error.
     */
    public void onStopRentClicked(View view) {
        if (viewModel.getHasUnreviewedRentInfo().getValue()) {
            new AlertDialog.Builder(this)
                    .setMessage("您有新的承租信息，请处理后再取消租赁")
                    .setPositiveButton("立即查看", this::openRentingApply)
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            DialogUtil.showLoadingDialog(this, "正在提交...");
            viewModel.stopRent(parkingSpace.getParkingSpaceId(), parkingSpace.getId(), new SimpleCallback("stop_rent", viewModel) {
                @Override
                public void onSuccess(Object result) {
                    Intent intent = new Intent("com.smart.community.ACTION_REFRESH_PARKING_SPACE_RENT_LIST");
                    LocalBroadcastManager.getInstance(ParkingSpaceRentDetailActivity.this).sendBroadcast(intent);
                    ParkingSpaceRentDetailActivity.this.finish();
                }
            });
        } else {
            ToastUtils.showMessage(this, R.string.toast_network_not_available);
        }
    }

    private void openRentingApply(DialogInterface dialog, int which) {
        Intent gotoTakingRentInfo = new Intent(this, ParkingRentingApplyActivity.class);
        startActivity(gotoTakingRentInfo);
    }

    /**
     * Only starts the user info request; the navigation decision happens in onUserInfoLoaded when
     * the result arrives.
     */
    public void onInputRentInfoClicked(View view) {
        if (NetworkUtil.isNetworkAvailable()) {
            viewModel.getUserInfo();
        } else {
            ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
        }
    }

    /**
     * Opens the same apply screen as onUserInfoLoaded, but with the flag false and without
     * checking the profile. The detail passed is null if no detail has loaded yet.
     */
    public void onViewRentInfoClicked(View view) {
        ParkingSpaceRentApplyActivity.start(this, parkingSpace, viewModel.getParkingSpaceDetail(), false);
    }

    public void onUnReviewedRentInfoClieced(View view) {
        ParkingSpaceRentApplyListActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Canceled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            // 4 is the request code used when launching CompletePersonalInfoActivity. Any other OK
            // result is expected to carry a "tag" extra, which is re-evaluated as in readIntentExtras.
            if (4 == requestCode) {
                ParkingSpaceRentApplyActivity.start(this, parkingSpace, viewModel.getParkingSpaceDetail(), true);
            } else {
                String tag = intent.getStringExtra("tag");
                if (!TextUtils.isEmpty(tag)) {
                    if (tag.startsWith("我的")) {
                        viewModel.getIsMine().setValue(true);
                        viewModel.getIsApplicationUnderReview().setValue(false);
                        viewModel.requestHasUnreviewedRentInfo(parkingSpace.getId());
                    } else {
                        viewModel.getIsMine().setValue(false);
                        viewModel.getIsApplicationUnderReview().setValue(true);
                    }
                } else {
                    viewModel.getIsMine().setValue(false);
                    viewModel.getIsApplicationUnderReview().setValue(false);
                }
            }
        }
    }
}
