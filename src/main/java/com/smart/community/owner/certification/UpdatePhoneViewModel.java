/*
 * Holds the update-phone form and runs its two requests. getVerCode asks UserRepo for a code for
 * phone and, on success, stores the returned key and starts a 60 s resend countdown. updatePhone
 * sends name, card type, card id, that key and the entered code to CertificateRepo and publishes
 * the reply in response. The countdown updates countingDown and countDownText each second and
 * restores the send label at the end.
 */
package com.smart.community.owner.certification;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.CertificateRepo;
import com.smart.community.owner.repository.UserRepo;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdatePhoneViewModel extends BaseViewModel {

    public final MutableLiveData<String> name = new MutableLiveData<>();

    /**
     * Starts at "1" until handleIntent sets the caller's value.
     */
    public final MutableLiveData<String> cardType = new MutableLiveData<>("1");

    public final MutableLiveData<String> cardId = new MutableLiveData<>();

    public final MutableLiveData<String> phone = new MutableLiveData<>();

    public final MutableLiveData<String> phoneDesensitized = new MutableLiveData<>();

    public final MutableLiveData<String> verCode = new MutableLiveData<>();

    public final MutableLiveData<String> key = new MutableLiveData<>();

    public final MutableLiveData<Boolean> countingDown = new MutableLiveData<>();

    public final MutableLiveData<String> countDownText = new MutableLiveData<>("发送验证码");

    public final MutableLiveData<Map> response = new MutableLiveData<>();

    private CertificateRepo certificationRepo = new CertificateRepo();

    private UserRepo userRepo = new UserRepo();

    /**
     * Ticks every 1000 ms over 60000 ms; integer division truncates, so 59600 ms left shows
     * "59s后重新发送".
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countingDown.setValue(true);
            countDownText.setValue((millisUntilFinished / 1000) + "s后重新发送");
        }

        @Override
        public void onFinish() {
            countingDown.setValue(false);
            countDownText.setValue("发送验证码");
        }
    };

    public void startCountDown(){
        mCountDownTimer.start();
    }

    public void stopCountDown(){
        // cancel does not run onFinish, so countingDown and countDownText keep the last tick's
        // values.
        mCountDownTimer.cancel();
    }

    public void getVerCode(){
        userRepo.getValidCode(phone.getValue(), 1, new SimpleCallback(this) {
            @Override
            public void onSuccess(Object data) {
                onCodeSent((String) data);
            }
            // The key is stored before the countdown starts, and updatePhone needs it later.
            public void onCodeSent(String key){
                UpdatePhoneViewModel.this.key.setValue(key);
                startCountDown();
            }
        });
    }

    public void updatePhone(){
        Map params = new LinkedHashMap();
        params.put("name", name.getValue());
        params.put("cardType", cardType.getValue());
        params.put("cardId", cardId.getValue());
        // key comes from a successful getVerCode; before that, null is sent. phone is not among
        // the params.
        params.put("key", key.getValue());
        params.put("code", verCode.getValue());

        certificationRepo.completeUserInfoWithCode(params, new SimpleCallback(this){
            @Override
            public void onSuccess(Object data) {
                onUpdated((Map) data);
            }
            public void onUpdated(Map data){
                response.setValue(data);
            }
        });
    }

}
