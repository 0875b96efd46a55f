/*
 * Shows toast messages from any thread by posting the work to the main looper. It reuses one
 * shared Toast, so a new message replaces the current text instead of stacking.
 */
package com.veltebex.vphone.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 自定义Toast工具类，用于在主线程中显示Toast消息。
 * 封装了Toast的显示逻辑，确保在主线程中安全地显示Toast。
 */
public class ToastUtils2 {
    // 主线程Handler，确保Toast在主线程中显示
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    // 单例Toast对象，确保Toast的唯一性
    private static Toast toast = null;
    // 同步锁对象，用于确保Toast显示的线程安全
    private static final Object lock = new Object();

    /**
     * 显示短时长的Toast消息
     * 
     * @param context 上下文环境，用于创建Toast
     * @param message 要显示的消息内容
     */
    public static void showToast(final Context context, final String message) {
        showToastWithDuration(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示指定时长的Toast消息
     * 
     * @param context 上下文环境，用于创建Toast
     * @param message 要显示的消息内容
     * @param duration Toast显示时长，Toast.LENGTH_SHORT或Toast.LENGTH_LONG
     */
    public static void showToastWithDuration(final Context context, final String message, final int duration) {
        // 在新线程中将显示任务投递到主线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The spawned thread only posts; the Runnable below always runs on the main
                // thread, whichever thread called showToast.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            // 检查Toast是否已存在，存在则更新内容和时长，不存在则创建新的Toast
                            if (toast != null) {
                                // Once created, the toast keeps the context from the first call;
                                // later contexts are ignored, and only the text and duration
                                // change.
                                toast.setText(message);
                                toast.setDuration(duration);
                            } else {
                                toast = Toast.makeText(context, message, duration);
                            }
                            // 显示Toast
                            toast.show();
                        }
                    }
                });
            }
        }).start();
    }
}
