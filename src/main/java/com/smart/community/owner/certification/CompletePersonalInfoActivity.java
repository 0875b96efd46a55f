/*
 * Collects name, card type and card id through the bound view model. It submits them only while
 * the network is available, and chooses where to go next from the token and oldPhone keys of the
 * server's response map. The request code it was started with is kept from the intent. That code
 * picks the post-submit path and is handed on to UpdatePhoneActivity. The loading dialog opened in
 * submitInfo is closed in onResponse. Any result coming back from a screen it started marks it
 * RESULT_OK and finishes it.
 */
package com.smart.community.owner.certification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.common.widget.BottomSheetListDialog;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.databinding.ActivityCompletePersonalInfoBinding;
import com.smart.community.owner.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class CompletePersonalInfoActivity extends BaseActivity2<ActivityCompletePersonalInfoBinding, CompletePersonalInfoViewModel> {
	
	/**
	 * The request code is also stored as an extra so this screen knows its caller. Here 2 comes
	 * from the house flow and 3 from the parking flow, and onResponse tests for 4.
	 */
	public static void launch(Activity ctx, int requestCode) {
		Intent intent = new Intent(ctx, CompletePersonalInfoActivity.class);
		intent.putExtra("EXTRA_REQUEST_CODE", requestCode);
		ctx.startActivityForResult(intent, requestCode);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_complete_personal_info;
	}

	@Override
	protected Class<CompletePersonalInfoViewModel> getViewModelClass() {
		return CompletePersonalInfoViewModel.class;
	}

	@Override
	protected void bindViewModel(ActivityCompletePersonalInfoBinding binding, CompletePersonalInfoViewModel viewModel) {
		binding.setViewModel(viewModel);
	}

	@Override
	protected void initView() {
		getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
		// The genderItem row opens the card-type picker.
		getBinding().genderItem.setOnClickListener(this::onCardTypeClick);
		getBinding().submitButton.setOnClickListener(this::onSubmitClick);
	}
	
	private void onCardTypeClick(View view) {
		showCardTypeDialog();
	}
	
	private void onSubmitClick(View view) {
		submitInfo();
	}
	
	private int requestCode;
	
	@Override
	protected void handleIntent(Intent intent) {
		// Falls back to 0 when the extra is missing, which takes the non-4 paths in onResponse.
		requestCode = intent.getIntExtra("EXTRA_REQUEST_CODE", 0);
	}
	
	@Override
	protected void observeViewModelError() {
		super.observeViewModelError();
		// Observed after the base class's error observation, so successful payloads arrive here.
		getViewModel().response.observe(this, this::onResponse);
	}
	
	private void onResponse(Map data) {
		DialogUtil.dismissDialog();
		// Both values are cast to String, so a non-String value under either key throws
		// ClassCastException.
		String token = (String) data.get("token");
		String oldPhone = (String) data.get("oldPhone");
		// With neither key set, the save is final: RESULT_OK lets the caller continue, for example
		// case 2 starting HouseCertifyActivity.
		if (TextUtils.isEmpty(token) && TextUtils.isEmpty(oldPhone)) {
			ToastUtils.showMessage(getApplicationContext(), "保存成功");
			setResult(RESULT_OK);
			finish();
		} else if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(oldPhone)) {
			// With only a token present, request code 4 ends like a plain save. Other codes store
			// the token in AccountRepository and OkHttpClientUtil so later requests use it, then
			// start MainActivity.
			if (4 == requestCode) {
				ToastUtils.showMessage(getApplicationContext(), "保存成功");
				setResult(RESULT_OK);
				finish();
			} else {
				ToastUtils.showMessage(getApplicationContext(), "更新完成");
				new AccountRepository(this).updateToken(token);
				OkHttpClientUtil.setToken(token);
				startActivity(IntentUtil.createClearTopIntent(this, MainActivity.class));
			}
		} else {
			// Reached whenever oldPhone is non-empty, even with a token, which is not stored on
			// this path. The entered fields go on to UpdatePhoneActivity, whose return lands in
			// onActivityResult below.
			ToastUtils.showMessage(getApplicationContext(), "保存成功");
			UpdatePhoneActivity.start(this, getViewModel().name.getValue(), getViewModel().cardType.getValue(), getViewModel().cardId.getValue(), oldPhone, requestCode);
		}
	}
	
	private void submitInfo() {
		// When offline, no dialog is shown and no request is sent.
		if (NetworkUtil.isNetworkAvailable()) {
			DialogUtil.showLoadingDialog(this);
			getViewModel().completePersonalInfo();
		} else {
			ToastUtils.showMessage(getApplicationContext(), R.string.toast_network_not_available);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Neither requestCode nor resultCode is checked, so any return from a started screen
		// reports success and closes this one.
		setResult(RESULT_OK);
		finish();
	}

	
	private void showCardTypeDialog() {
		ArrayList<String> typeList = new ArrayList<>();
		// Order matters: index 0 maps to card type "1" and any other index to "3" in
		// onCardTypeSelected.
		Collections.addAll(typeList, "身份证", "护照");
		new BottomSheetListDialog.Builder(this)
				.setItems(typeList, this::onCardTypeSelected)
				.setCanceledOnTouchOutside(true)
				.setCancelable(true)
				.create()
				.show();
	}
	
	private void onCardTypeSelected(Dialog dialog, int which) {
		// "1" equals the view model's initial cardType, so the first entry is already selected
		// before the user picks.
		getViewModel().cardType.setValue(which == 0 ? "1" : "3");
	}

}
