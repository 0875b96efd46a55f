/*
 * Holds the form state and requests shared by the login and password-reset screens, exposed as
 * LiveData that layouts and activities read and write. Both sign-in paths, requestLogin by SMS
 * code and loginPass by password with captcha, store the returned token and then call
 * requestUserInfo, whose map lands in user for the screens to observe. requestVerCode must succeed
 * before requestLogin, because the key it stores is sent with the code. requestGraphCode must
 * succeed before loginPass, which reads the captcha session.
 */
package com.smart.community.owner.login;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.EncodeUtils;
import com.smart.community.common.utils.OkHttpClientUtil;
import com.smart.community.owner.model.GraphCode;
import com.smart.community.owner.model.Login;
import com.smart.community.owner.repository.LoginRepo;
import com.smart.community.owner.repository.UserRepo;

import java.util.Map;

public class LoginViewModel extends BaseViewModel {

  private final MutableLiveData<String> phone = new MutableLiveData<>();
  private final MutableLiveData<String> verCode = new MutableLiveData<>();
  private final MutableLiveData<String> password = new MutableLiveData<>();
  private final MutableLiveData<String> passwordConfirm = new MutableLiveData<>();
  private final MutableLiveData<String> key = new MutableLiveData<>();
  /**
   * Stays null until the first tick, then is true while counting and false once finished.
   */
  private final MutableLiveData<Boolean> countingDown = new MutableLiveData<>();
  private final MutableLiveData<String> countDownText = new MutableLiveData<>("发送验证码");
  private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
  private final MutableLiveData<GraphCode> graphCode = new MutableLiveData<>();//图形验证码
  private final MutableLiveData<String> graphCodeString = new MutableLiveData<>();//图形验证码
  public final MutableLiveData<Map> user = new MutableLiveData<>();
  private final MutableLiveData<String> token = new MutableLiveData<>();

  private UserRepo userRepo = new UserRepo();
  private LoginRepo commonRepo = new LoginRepo();

  /**
   * Runs for 60 seconds with one tick per second. On a tick with 42,700 ms left the text becomes
   * "42s后重新发送", because integer division drops the fraction.
   */
  private CountDownTimer mCountDownTimer = new CountDownTimer(60*1000, 1000) {
    @Override public void onTick(long millisUntilFinished) {
      getCountingDown().setValue(true);
      getCountDownText().setValue(millisUntilFinished / 1000 + "s后重新发送");
    }

    @Override public void onFinish() {
      getCountingDown().setValue(false);
      getCountDownText().setValue("发送验证码");
    }
  };

  public MutableLiveData<String> getPhone() {
    return phone;
  }

  public MutableLiveData<String> getVerCode() {
    return verCode;
  }

  public MutableLiveData<String> getKey() {
    return key;
  }

  public MutableLiveData<Boolean> getCountingDown() {
    return countingDown;
  }

  public MutableLiveData<String> getCountDownText() {
    return countDownText;
  }

  public MutableLiveData<String> getErrorMessage() {
    return errorMessage;
  }

  public MutableLiveData<String> getToken() {
    return token;
  }

  public MutableLiveData<String> getPassword() {
    return password;
  }

  public MutableLiveData<String> getPasswordConfirm() {
    return passwordConfirm;
  }

  public MutableLiveData<GraphCode> getGraphCode() {
    return graphCode;
  }

  public MutableLiveData<String> getGraphCodeString() {
    return graphCodeString;
  }

  /**
   * 发送短信验证码
   */
  public void requestVerCode() {
    // The value returned on success is stored as key and must be sent with the SMS code in
    // requestLogin and verifyPhone. The countdown starts only on success.
    userRepo.getValidCode(phone.getValue(), 1, new SimpleCallback<String>("ver_code", this) {
      @Override public void onSuccess(String code) {
        handleKey(code);
      }

      public void handleKey(String key) {
        LoginViewModel.this.key.setValue(key);
        startCountDown();
      }
    });
  }

  /**
   * 获取图形验证码
   */
  public void requestGraphCode() {
    // The tag "graph_code" is what LoginPassActivity.onError checks so that it does not refetch
    // after a failed captcha fetch.
    commonRepo.fetchGraphCode(new SimpleCallback<GraphCode>("graph_code",this) {
      @Override public void onSuccess(GraphCode code) {
        handleGraphCode(code);
      }

      public void handleGraphCode(GraphCode code) {
        LoginViewModel.this.graphCode.setValue(code);
      }
    });
  }

  /**
   * 短信验证登录接口
   */
  public void requestLogin() {
    commonRepo.loginBySmsCode(phone.getValue(), verCode.getValue(), key.getValue(),
        new SimpleCallback<Login>("requestLogin", this) {
          @Override public void onSuccess(Login login) {
            handleLogin(login);
          }

          public void handleLogin(Login login) {
            LoginViewModel.this.token.setValue(login.getToken());
            // The token goes to OkHttpClientUtil before requestUserInfo runs, and the activities
            // read it back from there when saving the login.
            OkHttpClientUtil.setToken(login.getToken());
            requestUserInfo();
          }
        });
  }

  /**
   * 密码登录接口
   */
  public void loginPass() {
    // Needs a non-null password and an already fetched captcha; if either is null, a
    // NullPointerException is thrown here.
    String encodePassword = EncodeUtils.encode(password.getValue().getBytes());
    commonRepo.loginByPassword(phone.getValue(), encodePassword, graphCodeString.getValue(),graphCode.getValue().getSession(),
    new SimpleCallback<Login>(this) {
      @Override public void onSuccess(Login login) {
        handleLogin(login);
      }

      public void handleLogin(Login login) {
        LoginViewModel.this.token.setValue(login.getToken());
        OkHttpClientUtil.setToken(login.getToken());
        requestUserInfo();
      }
    });
  }

  /**
   * 获取用户信息
   */
  public void requestUserInfo() {
    userRepo.getUserInfo(new SimpleCallback<Map>("user_info",this) {
      @Override public void onSuccess(Map map) {
        handleUser(map);
      }

      public void handleUser(Map map) {
        LoginViewModel.this.user.setValue(map);
      }
    });
  }

  /**
   * 用作验证手机号码
   */
  public void verifyPhone(SimpleCallback<Login> callback) {
    // Sends the same request as requestLogin but gives the outcome to the caller's callback,
    // without storing a token or loading user info.
    commonRepo.loginBySmsCode(phone.getValue(), verCode.getValue(), key.getValue(), callback);
  }


  //密码修改接口
  public void modifyPass( SimpleCallback callback) {
    // The password is encoded the same way as in loginPass. Only the callback handles the outcome;
    // nothing is stored here.
    String encodePassword = EncodeUtils.encode(password.getValue().getBytes());
    userRepo.forgetPassword(encodePassword, callback);
  }

  public void startCountDown() {
    mCountDownTimer.start();
  }

  public void stopCountDown() {
    mCountDownTimer.cancel();
  }
}
