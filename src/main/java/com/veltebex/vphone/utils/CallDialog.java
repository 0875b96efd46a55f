/*
 * Shows an incoming-call dialog with the caller message, an optional snapshot bitmap and a
 * 20-second countdown. The owner calls setTitleText and then shows the dialog. onCreate inflates
 * the layout and initViews binds the views and starts the timer, so the title takes effect only if
 * set before the first show. Cancel reports false to the listener and dismisses, while submit
 * reports true and leaves dismissing to the listener. When the countdown ends while the dialog is
 * still showing, it closes and LinphoneManager stops ringing.
 */
package com.veltebex.vphone.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltebex.vphone.R;

import org.linphone.LinphoneManager;

/**
 * 呼叫对话框，显示来电信息、抓拍图片和倒计时
 */
public class CallDialog extends Dialog implements View.OnClickListener {
    private TextView contentView;
    private TextView titleView;
    private TextView countDownView;
    private Button submitButton;
    /**
     * Must be an Activity, because onBackPressed casts it in order to finish the hosting screen.
     */
    private Context context;
    private String message;
    private String submitText;
    private String cancelText;
    private String titleText;
    private ImageView imageView;
    private Bitmap image;
    private DialogResultListener listener;
    private Button cancelButton;
    private CountDownTimer countDownTimer;
    /**
     * onStop sets this when it cancels the timer, so onStart knows to restart the timer after the
     * dialog was hidden.
     */
    private boolean timerStopped;

    /**
     * 构造方法
     * @param context 上下文环境
     * @param themeResId 主题资源ID
     * @param message 显示的消息内容
     * @param image 关联的图片资源
     * @param listener 对话框结果监听器
     */
    public CallDialog(Context context, int themeResId, String message, Bitmap image,
            DialogResultListener listener) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
        this.image = image;
        this.listener = listener;
    }


    /**
     * 初始化视图组件
     */
    private void initViews() {
        countDownView = (TextView) findViewById(R.id.tv_count_down);
        contentView = (TextView) findViewById(R.id.content);
        titleView = (TextView) findViewById(R.id.title);
        submitButton = (Button) findViewById(R.id.submit);
        imageView = (ImageView) findViewById(R.id.iv_snapPhoto);
        submitButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(this.message)) {
            // 设置消息内容
            StringBuffer info = new StringBuffer();
            // The text is the message, the open-door request, a blank line, then the connecting
            // notice; if the message is empty, the layout's default text stays.
            info.append(message);
            info.append(context.getResources().getString(R.string.dm_request_to_open_the_door));
            info.append("\n\n");
            info.append(context.getResources().getString(R.string.dm_the_call_is_in_the_connection));
            this.contentView.setText(info);
        }
        if (!TextUtils.isEmpty(this.submitText)) {
            // 设置确认按钮文本
            this.submitButton.setText(this.submitText);
        }
        if (!TextUtils.isEmpty(this.cancelText)) {
            // 设置取消按钮文本
            this.cancelButton.setText(this.cancelText);
        }
        if (!TextUtils.isEmpty(this.titleText)) {
            // 设置标题文本
            this.titleView.setText(this.titleText);
        }
        if (this.image != null) {
            // 设置抓拍图片
            imageView.setImageBitmap(this.image);
        }
        // 倒计时
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, padded to two digits: 7400 ms gives 7, shown as 07s,
                // and 15000 ms shows 15s.
                String second = String.valueOf(millisUntilFinished / 1000);
                if (second.length() == 1) {
                    second = "0" + second;
                }
                countDownView.setText(second + "s");
            }

            @Override
            public void onFinish() {
                // Skips closing the dialog and stopping the ringer if it was already dismissed,
                // for example by the cancel button.
                if (isShowing()) {
                    // 倒计时结束，关闭对话框并停止响铃
                    dismiss();
                    LinphoneManager.getInstance().stopRinging();
                }
            }
        }.start();
    }

    /**
     * 设置标题文本
     * @param text 标题文本内容
     * @return 当前CallDialog实例，用于链式调用
     */
    public CallDialog setTitleText(String text) {
        this.titleText = text;
        return this;
    }
    @Override
    public void onBackPressed() {
        // Stops the timer first so onFinish cannot fire later, then finishes the host Activity
        // instead of only dismissing the dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((Activity) context).finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // CountDownTimer.start begins the full 20 seconds again, so a stop followed by a start
        // resets the countdown rather than resuming it.
        if (timerStopped && countDownTimer != null) {
            timerStopped = false;
            countDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerStopped = true;
        }
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            //取消呼叫
            if (listener != null)
                listener.onResult(this, false);
            // Only the cancel branch dismisses here; submit keeps the dialog open for the listener
            // to handle.
            dismiss();
        } else if (id == R.id.submit) {
            //应门
            if (listener != null)
                listener.onResult(this, true);
        }
    }

    /**
     * 对话框创建时调用
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById lookups would otherwise
        // return null.
        this.setContentView(R.layout.dm_dialog_commom);
        this.setCanceledOnTouchOutside(false);
        // Touching outside and the default Back cancel are both disabled, so the dialog closes
        // only through its buttons, the timer, or the onBackPressed override.
        this.setCancelable(false);
        this.initViews();
    }

    /**
     * 对话框结果监听接口
     */
    public interface DialogResultListener {
        void onResult(Dialog dialog, boolean sureBtnClick);
    }
}
