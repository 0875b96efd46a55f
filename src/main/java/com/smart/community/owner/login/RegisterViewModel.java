/*
 * Holds the registration form fields as LiveData the layout can bind to, requests an SMS code and
 * submits registration. A successful code request stores the returned key and starts a 60-second
 * resend countdown. register later sends that key with the code, phone and encoded password, so
 * key is only set after a code request has succeeded.
 */
package com.smart.community.owner.login;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.EncodeUtils;
import com.smart.community.owner.repository.UserRepo;

public class RegisterViewModel extends BaseViewModel {
  public final MutableLiveData<String> phone = new MutableLiveData<>();
  public final MutableLiveData<String> verCode = new MutableLiveData<>();
  public final MutableLiveData<String> password = new MutableLiveData<>();
  public final MutableLiveData<Boolean> checkBoxChecked = new MutableLiveData<>(false);
  public final MutableLiveData<String> key = new MutableLiveData<>();
  public final MutableLiveData<Boolean> countingDown = new MutableLiveData<>();
  public final MutableLiveData<String> countDownText = new MutableLiveData<>("发送验证码");
  private UserRepo userRepo = new UserRepo();

  /**
   * Runs 60000 ms with 1000 ms ticks; the label shows whole seconds left by integer division, for
   * example 42300 ms gives 42.
   */
  private CountDownTimer mCountDownTimer = new CountDownTimer(60000, 1000) {

    public void onTick(long millisUntilFinished) {
      countingDown.setValue(true);
      countDownText.setValue(millisUntilFinished / 1000 + "s后重新发送");
    }

    public void onFinish() {
      countingDown.setValue(false);
      countDownText.setValue("发送验证码");
    }
  };

  public void requestVerCode() {
    // On success the returned string becomes key and the countdown starts; the tag and this view
    // model are handed to the shared callback base.
    userRepo.getValidCode(this.phone.getValue(), 2, new SimpleCallback<String>("ver_code", this) {
      @Override public void onSuccess(String data) {
        handleKey(data);
      }

      public void handleKey(String key) {
        RegisterViewModel.this.key.setValue(key);
        startCountDown();
      }
    });
  }

  public void startCountDown() {
    mCountDownTimer.start();
  }

  public void stopCountDown() {
    mCountDownTimer.cancel();
  }

  public void register(SimpleCallback callback) {
    // The password bytes use the platform default charset and are encoded before sending, so the
    // plain text never goes to the repository.
    String pasw = EncodeUtils.encode(password.getValue().getBytes());

    userRepo.regist(key.getValue(), verCode.getValue(), phone.getValue(), pasw, callback);

  }
}
