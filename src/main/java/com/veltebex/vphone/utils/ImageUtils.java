/*
 * Holds three separate helpers: a fixed list of two ARM ABI names, a background image download,
 * and a check for a process by exact name. The download decodes an HTTP response into a Bitmap and
 * reports the result to a listener. loadImage starts a new thread per call and calls the listener
 * from that thread, so callers must switch to the main thread before touching views.
 */
package com.veltebex.vphone.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片工具类，提供图片加载、CPU架构列表和进程运行状态检测功能
 */
public class ImageUtils {

    /**
     * 获取支持的CPU架构列表
     * @return 支持的CPU架构列表，包含armeabi-v7a和arm64-v8a
     */
    public static ArrayList<String> getSupportedAbis(){
        // The list is built fresh on each call and is not read from the device.
        ArrayList<String> supportedAbis = new ArrayList<>();
        supportedAbis.add("armeabi-v7a");
        supportedAbis.add("arm64-v8a");
        return supportedAbis;
    }

    /**
     * 从指定URL加载图片
     * @param url 图片资源的URL地址
     * @param listener 图片加载结果的监听器，用于接收加载成功或失败的回调
     */
    public static void loadImage(final String url, final ImageLoadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null unless decoding succeeds; decodeStream also returns null for data it
                // cannot decode, and then only onLoaded(null) is called, without onError.
                Bitmap bmp = null;
                URL imgUrl;
                try {
                    // 创建URL对象
                    imgUrl = new URL(url);
                    // 打开URL连接
                    HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
                    // 设置连接允许输入
                    conn.setDoInput(true);
                    // 建立连接
                    conn.connect();
                    // 获取服务器返回的输入流
                    InputStream is = conn.getInputStream();
                    // 将输入流解码为Bitmap对象
                    bmp = BitmapFactory.decodeStream(is);
                    // 关闭输入流
                    is.close();
                } catch (MalformedURLException e) {
                    // 处理URL格式错误
                    e.printStackTrace();
                    listener.onError("图片加载失败：" + e.getLocalizedMessage());
                } catch (IOException e) {
                    // 处理IO操作错误
                    e.printStackTrace();
                    // Both catches fall through to the onLoaded call below, so a failure delivers
                    // onError followed by onLoaded(null).
                    listener.onError("图片加载失败：" + e.getLocalizedMessage());
                }
                // 调用监听器的onLoaded方法，返回加载的Bitmap（可能为null）
                listener.onLoaded(bmp);
            }
        }).start();
    }

    /**
     * 图片加载结果监听器接口
     */
    public interface ImageLoadListener {
        /**
         * 图片加载完成时的回调方法
         * @param bitmap 加载的Bitmap对象，失败时为null
         */
        void onLoaded(Bitmap bitmap);

        /**
         * 图片加载失败时的回调方法
         * @param errMsg 错误信息
         */
        void onError(String errMsg);
    }

    /**
     * 检查指定进程是否正在运行
     * @param context 上下文环境
     * @param processName 要检查的进程名称
     * @return 若进程正在运行则返回true，否则返回false
     */
    public static boolean isProcessRunning(Context context,String processName) {
        // Unlike AppUtils.isAppAlive, this scans the whole list without stopping at a match and
        // logs nothing, but the result is the same.
        boolean isRunning = false;
        // 获取ActivityManager实例
        ActivityManager manager = (ActivityManager)
                context.getSystemService(Context
                        .ACTIVITY_SERVICE);
        // 获取当前运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        // 遍历进程列表，检查是否存在指定名称的进程
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (info.processName.equals(processName))
                isRunning = true;
        }
        return isRunning;
    }
}
