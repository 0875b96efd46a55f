/*
 * Turns any object into a JSON string with default Gson settings, and returns null instead of
 * throwing when that fails.
 */
package com.veltebex.vphone.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON序列化工具类，提供将Java对象转换为JSON字符串的功能。
 */
public class GsonUtils {
    private static GsonBuilder gsonBuilder = new GsonBuilder();

    /**
     * 将Java对象转换为JSON字符串。
     *
     * @param target 需要转换为JSON字符串的Java对象。
     * @return 转换后的JSON字符串，若转换过程中发生异常，则返回null。
     */
    public static String toJson2(Object target) {
        String json = null;
        try {
            // Builds a new Gson from the shared builder on every call.
            Gson gson = gsonBuilder.create();
            json = gson.toJson(target);
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }
}
