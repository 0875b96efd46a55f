package com.veltebex.vphone.utils;

import android.util.Log;

/**
 * 日志工具类，提供不同级别的日志输出功能，支持开关控制和日志级别过滤。
 */
public class Logger2 {

    // 默认日志级别（所有日志）
    //D:Debug  V:verbose  W:Warn  E:Error
    private static char level = 'v';

    /**
     * Never read in this class.
     */
    private static String fallbackTag;
    // 默认日志标签
    private static String tag = "TAG";
    // 日志输出开关
    private static boolean enabled = false;
    // 未使用的标志
    private static boolean verbose = false;

    /**
     * 使用默认标签输出调试日志。
     *
     * @param message 日志内容
     */
    public static void debug(Object message) {
        debug(tag, message);
    }

    /**
     * 使用指定标签输出调试日志。
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void debug(String tag, Object message) {
        debug(tag, message, null);
    }

    /**
     * 使用指定标签输出调试日志及异常信息。
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param throwable 异常信息
     */
    public static void debug(String tag, Object message, Throwable throwable) {
        // message.toString() throws if message is null, and it is evaluated even when logging is
        // disabled.
        print(tag, message.toString(), throwable, 'd');
    }

    /**
     * 根据日志级别过滤并输出日志。
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param throwable 异常信息
     * @param logLevel 日志级别
     */
    private static void print(String tag, String message, Throwable throwable, char logLevel) {
        // Nothing is printed unless setEnabled(true) has been called; the default is off.
        if (enabled) {
            // Level 'v' passes every log type; 'e' and 'w' pass only their own type.
            if ('e' == logLevel && ('e' == level || 'v' == level)) {
                Log.e(tag, message, throwable);
            }
            else if ('w' == logLevel && ('w' == level || 'v' == level)) {
                Log.w(tag, message, throwable);
            }
            else if ('d' == logLevel && ('d' == level || 'v' == level)) {
                Log.d(tag, message, throwable);
            }
            else if ('i' == logLevel && ('d' == level || 'v' == level)) {
                Log.i(tag, message, throwable);
            }
        }
    }

    /**
     * 设置日志输出开关。
     *
     * @param enabled true表示开启日志输出，false表示关闭
     */
    public static void setEnabled(boolean enabled) {
        Logger2.enabled = enabled;
    }

    /**
     * 获取日志输出开关状态。
     *
     * @return true表示日志输出开启，false表示关闭
     */
    public static boolean isEnabled() {
        return Logger2.enabled;
    }

    /**
     * 使用默认标签输出信息日志。
     *
     * @param message 日志内容
     */
    public static void info(Object message) {
        info(tag, message);
    }

    /**
     * 使用指定标签输出信息日志。
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void info(String tag, Object message) {
        info(tag, message, null);
    }

    /**
     * 使用指定标签输出信息日志及异常信息。
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param throwable 异常信息
     */
    public static void info(String tag, Object message, Throwable throwable) {
        print(tag, message.toString(), throwable, 'i');
    }

    /**
     * 使用默认标签输出警告日志。
     *
     * @param message 日志内容
     */
    public static void warn(Object message) {
        warn(tag, message);
    }

    /**
     * 使用指定标签输出警告日志。
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void warn(String tag, Object message) {
        warn(tag, message, null);
    }

    /**
     * 使用指定标签输出警告日志及异常信息。
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param throwable 异常信息
     */
    public static void warn(String tag, Object message, Throwable throwable) {
        print(tag, message.toString(), throwable, 'w');
    }

    /**
     * 使用默认标签输出错误日志。
     *
     * @param message 日志内容
     */
    public static void error(Object message) {
        error(tag, message);
    }

    /**
     * 使用指定标签输出错误日志。
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void error(String tag, Object message) {
        error(tag, message, null);
    }

    /**
     * 使用指定标签输出错误日志及异常信息。
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param throwable 异常信息
     */
    public static void error(String tag, Object message, Throwable throwable) {
        print(tag, message.toString(), throwable, 'e');
    }
}
