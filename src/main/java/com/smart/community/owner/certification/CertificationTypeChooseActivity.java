/*
 * Shows a choice between house and parking-space certification, plus a skip option that leads to
 * community selection. When launched with completeInfo true, a choice first opens
 * CompletePersonalInfoActivity for a result with request code 2 or 3. On RESULT_OK,
 * onActivityResult then starts the matching certify screen. A successful result for code 1 instead
 * goes back to MainActivity through a clear-top intent and finishes this screen.
 */
package com.smart.community.owner.certification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityCertificationTypeChooseBinding;
import com.smart.community.owner.main.MainActivity;

/**
 * 认证类型选择界面， 目前有两类，分别是房屋认证和车位认证
 * 
 */
public class CertificationTypeChooseActivity extends TopbarActivity {
	
	/**
	 * The flag travels as an intent extra and is read back in onCreate, so it must be passed at
	 * every launch that needs the personal-info step.
	 */
	public static void launch(Context ctx, boolean completeInfo) {
		Intent intent = new Intent(ctx, CertificationTypeChooseActivity.class);
		intent.putExtra("EXTRA_COMPLETE_INFO", completeInfo);
		ctx.startActivity(intent);
	}
	
	private ActivityCertificationTypeChooseBinding binding;
	private CertificationTypeChooseViewModel viewModel;
	private boolean completeInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent and then set as the content view, so the binding's root becomes
		// the whole screen.
		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_certification_type_choose, null, false);
		setContentView(binding.getRoot());
		initTopbar();
		viewModel = getViewModel(this, CertificationTypeChooseViewModel.class);
		binding.setViewModel(viewModel);
		binding.setLifecycleOwner(this);
		// Defaults to false when the extra is absent, so the house and parking buttons go straight
		// to the certify screens.
		completeInfo = getIntent().getBooleanExtra("EXTRA_COMPLETE_INFO", false);
		bindClickListeners();
	}

	private void initTopbar() {
		setTopbarVisible(true);
		setTopbarTitle("认证");
	}

	private void bindClickListeners() {
		binding.houseCertificationView.setOnClickListener(this::onHouseClick);
		binding.parkingSpaceCertificationView.setOnClickListener(this::onParkingClick);
		binding.skipView.setOnClickListener(this::onCommunityClick);
	}

	private void onHouseClick(View view) {
		if (completeInfo) {
			// Request code 2 is the value that case 2 in onActivityResult answers with
			// HouseCertifyActivity; 3 pairs with parking the same way.
			CompletePersonalInfoActivity.launch(this, 2);
		} else {
			HouseCertifyActivity.start(this);
		}
	}

	private void onParkingClick(View view) {
		if (completeInfo) {
			CompletePersonalInfoActivity.launch(this, 3);
		} else {
			ParkingSpaceCertifyActivity.start(this);
		}
	}

	private void onCommunityClick(View view) {
		SelectCommunityActivity.start(this, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code is ignored, so backing out of a started screen leaves the user on
		// this chooser.
		if (RESULT_OK == resultCode) {
			switch (requestCode) {
				// Matches the 1 passed to SelectCommunityActivity.start in onCommunityClick.
				case 1:
					// 社区修改成功
					startActivity(IntentUtil.createClearTopIntent(this, MainActivity.class));
					finish();
					break;

				case 2:
					HouseCertifyActivity.start(this);
					break;

				case 3:
					ParkingSpaceCertifyActivity.start(this);
					break;
			}
		}
	}
}
