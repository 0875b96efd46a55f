/*
 * Holds the phone-change form as LiveData bound to the layout, plus a 60-second resend countdown
 * that drives the send-code button text. requestVerCode sends the current phone value. On success
 * it stores the returned key and starts the countdown. modifyPhone then sends the key, phone and
 * code together. The key stays null until a code request succeeds.
 */
package com.smart.community.owner.mine;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.OwnerRepo;
import com.smart.community.owner.repository.UserRepo;

public class ModifyPhoneViewModel extends BaseViewModel {
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> verCode = new MutableLiveData<>();
    /**
     * Filled from the code response; modifyPhone sends it, and the activity treats each change as
     * the end of a code request.
     */
    public final MutableLiveData<String> key = new MutableLiveData<>();
    public final MutableLiveData<Boolean> countingDown = new MutableLiveData<>();
    public final MutableLiveData<String> countDownText = new MutableLiveData<>("\u53d1\u9001\u9a8c\u8bc1\u7801");

    private OwnerRepo mineRepo = new OwnerRepo();
    private UserRepo userRepo = new UserRepo();

    /**
     * Runs 60 000 ms in total and ticks every 1 000 ms; with 42 300 ms left, integer division
     * shows 42.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Set again on every tick, although the value changes only on the first.
            countingDown.setValue(true);
            countDownText.setValue((millisUntilFinished / 1000) + "s\u540e\u91cd\u65b0\u53d1\u9001");
        }

        @Override
        public void onFinish() {
            // Restores the initial button text so a new code can be requested.
            countingDown.setValue(false);
            countDownText.setValue("\u53d1\u9001\u9a8c\u8bc1\u7801");
        }
    };

    public void startCountDown() {
        mCountDownTimer.start();
    }

    public void stopCountDown() {
        mCountDownTimer.cancel();
    }

    public void requestVerCode() {
        String phoneNumber = phone.getValue();

        // The number comes from the bound LiveData and is passed as is, even if it is null.
        userRepo.getValidCode(phoneNumber, null, new SimpleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                onVerCodeReceived(data);
            }
        });
    }

    private void onVerCodeReceived(String keyValue) {
        key.setValue(keyValue);
        startCountDown();
    }

    public void modifyPhone(SimpleCallback<Void> callback) {
        // Sends whatever the three LiveData hold at call time; key is null if no code request has
        // succeeded yet.
        mineRepo.changePhone(key.getValue(), phone.getValue(), verCode.getValue(), callback);
    }
}
