/*
 * Decides where launch goes after a one-second delay: the intro, the password login screen, the
 * main screen, or profile certification. onCreate posts run to the main looper. A start that is
 * logged in and online restores the token and asks the view model for user info; it leaves routing
 * and finishing to handleUserInfo or handleError, which observe the view model's LiveData. The
 * user info is written into CertifyPrefs before routing, so later screens can read the
 * certification flags from there.
 */
package com.smart.community.owner.welcome;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.android.architecture.utils.NetworkUtil;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.common.utils.SplashUtil;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.certification.ProfileCertifyActivity;
import com.smart.community.owner.database.Account;
import com.smart.community.owner.databinding.ActivityWelcomeBinding;
import com.smart.community.owner.login.LoginPassActivity;
import com.smart.community.owner.main.MainActivity;

import java.util.Map;

public class Welcome extends BaseActivity2<ActivityWelcomeBinding, WelcomeViewModel> implements Runnable {
	private AccountRepository accountManager = new AccountRepository(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Handler handler = new Handler(Looper.getMainLooper());
		// Posts this activity's run to the main thread after 1000 ms; onCreate returns at once, so
		// the screen stays up during the wait.
		handler.postDelayed(this, 1000);
	}
	@Override
	public void run() {
		// The intro comes first on a first run; its close button then routes by login state.
		if (SplashUtil.shouldOpenSplash(false)) {
			startActivity(IntentUtil.createIntent(this, SplashActivity.class));
		} else if (accountManager.isLoggedIn()) {
			// Offline, a logged-in user goes straight to the main screen without fetching user
			// info.
			if (NetworkUtil.isNetworkAvailable()) {
				// A new process has no token yet: put the stored one back before the first request.
				OkHttpClientUtil.setToken(accountManager.findLoginAccount().getToken());
				// The user info result decides where to go next
				getViewModel().getUserInfo();
				// Returns without calling finish: the screen stays until the user info or an error
				// arrives through the observers.
				return;
			} else {
				startActivity(IntentUtil.createIntent(this, MainActivity.class));
			}
		} else {
			// Unlike the intro's close path, this one opens the password login screen, with an
			// empty phone when no account is stored.
			Account lastAccount = accountManager.findLatestAccount();
			String phone = null != lastAccount ? lastAccount.getPhone() : "";
			startActivity(LoginPassActivity.buildIntent(this, phone));
		}
		// Every path reaches this except the logged-in, online one.
		finish();
	}
	/**
	 * Back is ignored, so the user cannot leave during the delay or while the request is pending.
	 */
	@Override
	public void onBackPressed() {
	}
	@Override
	protected Class<WelcomeViewModel> getViewModelClass() {
		return WelcomeViewModel.class;
	}
	@Override
	protected void bindViewModel(ActivityWelcomeBinding binding, WelcomeViewModel viewModel) {
		binding.setViewModel(viewModel);
	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_welcome;
	}
	@Override
	protected void observeViewModelError() {
		super.observeViewModelError();
		getViewModel().user.observe(this, user -> handleUserInfo(user));
		getViewModel().getError().observe(this, error -> handleError(error));
	}
	@Override
	protected void initView() {
	}
	private void handleUserInfo(Map user) {
		// Unboxing throws if the server leaves houseAuth, parkAuth or parkRentOut out of the map.
		CertifyPrefs.setHouseCertified((Boolean)user.get("houseAuth"));
		CertifyPrefs.setParkingSpaceCertified((Boolean)user.get("parkAuth"));
		// personAuth is read as a Double: 0.0 gives intValue 0 and marks personal certification as
		// needed, while a missing key leaves it not needed.
		CertifyPrefs.setPersonalCertifyNeeded(null != user.get("personAuth") && ((Double)user.get("personAuth")).intValue()==0);
		// An empty or missing cardId flags that the profile still needs completing.
		CertifyPrefs.setCompleteInfoNeeded(TextUtils.isEmpty(((String)user.get("cardId"))));
		CertifyPrefs.setParkingSpaceRent((Boolean)user.get("parkRentOut"));
		// Reads back the flag just stored from personAuth to choose the next screen.
		if (CertifyPrefs.isPersonalCertifyNeeded()) {
			ProfileCertifyActivity.launch(this);
		} else {
			startActivity(IntentUtil.createIntent(this, MainActivity.class));
		}
		finish();
	}
	private void handleError(BaseViewModel.Error error) {
		// Any error still lets the user in: it goes to the main screen and leaves the stored flags
		// unchanged.
		startActivity(IntentUtil.createIntent(this, MainActivity.class));
		finish();
	}
}
