/*
 * Shows the outcome of a certification step, using a title and message passed as extras to launch.
 * The title is set directly on the top bar, while the message goes through the view model's
 * LiveData for the bound layout. Both the action button and the system back key start MainActivity
 * with a clear-top intent and finish this screen, instead of returning to whatever launched it.
 */
package com.smart.community.owner.certification;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.community.owner.R;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityCertifyResultBinding;
import com.smart.community.owner.main.MainActivity;

public class CertifyResultActivity extends BaseActivity2<ActivityCertifyResultBinding, CertifyResultViewModel> {
	
	public static void launch(Context ctx, String title, String message) {
		Intent intent = new Intent(ctx, CertifyResultActivity.class);
		intent.putExtra("EXTRA_TITLE", title);
		intent.putExtra("EXTRA_MESSAGE", message);
		ctx.startActivity(intent);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_certify_result;
	}

	@Override
	protected Class<CertifyResultViewModel> getViewModelClass() {
		return CertifyResultViewModel.class;
	}

	@Override
	protected void bindViewModel(ActivityCertifyResultBinding binding, CertifyResultViewModel viewModel) {
		binding.setViewModel(viewModel);
	}

	@Override
	protected void initView() {
		// Routed through onBackPressed so the button and the back key share one exit path.
		getBinding().actionButton.setOnClickListener(this::onBackClick);
	}
	
	private void onBackClick(View view) {
		onBackPressed();
	}
	
	@Override
	protected void handleIntent(Intent intent) {
		// A missing extra yields null for both the title and the message.
		getBinding().topbar.setTitle(intent.getStringExtra("EXTRA_TITLE"));
		getViewModel().message.setValue(intent.getStringExtra("EXTRA_MESSAGE"));
	}

	/**
	 * super is not called, so the default back behaviour never runs.
	 */
	@Override
	public void onBackPressed() {
		startActivity(IntentUtil.createClearTopIntent(this, MainActivity.class));
		finish();
	}

}
