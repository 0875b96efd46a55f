package com.veltebex.vphone.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 
 * 偏好设置工具类，提供操作SharedPreferences的各种方法
 */
public class PrefsHelper {
    /**
     * 获取默认SharedPreferences中指定key的字符串值
     * @param key 要获取的值的键名
     * @param context 上下文对象
     * @return 若键不存在，返回空字符串；否则返回对应的字符串值
     */
    public static String getDefaultString(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, "");
    }

    /**
     * 获取指定用户名下的黑名单列表
     * @param context 上下文对象
     * @param name 用户名或其他标识，用于区分不同用户的黑名单
     * @return 黑名单中的所有条目的键集合
     */
    public static List<String> getBlacklist(Context context, String name) {
        // Each name gets its own preference file, e.g. name "bob" uses "dm_blacklistbob".
        SharedPreferences perf = context.getSharedPreferences("dm_blacklist" + name,
                Context.MODE_PRIVATE);
        Map<String, ?> map = perf.getAll();
        List<String> str = new ArrayList<>();
        if (map.size() > 0) {
            // The entries are the keys; addBlacklistEntry stores an empty string as each value.
            str.addAll(map.keySet());
        }
        return str;
    }

    /**
     * 向指定用户名下的黑名单中添加一个条目
     * @param context 上下文对象
     * @param name 用户名或其他标识，用于区分不同用户的黑名单
     * @param key 要添加的黑名单条目的键
     */
    public static void addBlacklistEntry(Context context, String name, String key) {
        SharedPreferences perf = context.getSharedPreferences("dm_blacklist" + name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perf.edit();
        //使用key存键，value存值,这里不需要value暂时存空字符串
        editor.putString(key, "");
        editor.apply();
    }

    /**
     * 向指定用户名下的黑名单中添加/更新一个条目
     * @param context 上下文对象
     * @param name 用户名或其他标识，用于区分不同用户的黑名单
     * @param key 要添加的黑名单条目的键
     * @param value 黑名单条目的值
     */
    public static void putBlacklistValue(Context context, String name, String key, String value) {
        SharedPreferences perf = context.getSharedPreferences("dm_blacklist" + name,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perf.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 将键值对以其类型存入默认SharedPreferences
     * @param key 保存的数据的键
     * @param value 保存的值，支持String、Integer、Boolean、Float、Long类型
     * @param context 上下文对象
     * @return 提交是否成功，成功返回true，失败返回false
     */
    public static boolean putDefaultPref(String key, Object value, Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();

        // Values of any other type, including null, write nothing, yet commit still runs and can
        // return true.
        if (value instanceof String) {
            editor.putString(key, (String)value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean)value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float)value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long)value);
        }
        // commit is synchronous and reports success, unlike the apply used by the blacklist
        // writers.
        return editor.commit();
    }

    /**
     * 保存用户显示名称到默认SharedPreferences
     * @param name 用户名或其他标识
     * @param displayName 要保存的显示名称
     * @param context 上下文对象
     * @return 提交是否成功，成功返回true，失败返回false
     */
    public static boolean saveDisplayName(String name, String displayName, Context context){
        // Key is "dm_displayname" plus name in the default preferences, e.g. "dm_displaynamebob".
        return putDefaultPref("dm_displayname" + name, displayName, context);
    }

    /**
     * 获取默认SharedPreferences中指定key的布尔值
     * @param key 要获取的值的键名
     * @param value 默认值，当键不存在时返回
     * @param context 上下文对象
     * @return 对应的布尔值，若键不存在则返回默认值
     */
    public static boolean getDefaultBoolean(String key, boolean value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(key, value);
    }

    /**
     * 获取指定用户名对应的显示名称
     * @param name 用户名或其他标识
     * @param context 上下文对象
     * @return 对应的显示名称，若不存在则返回空字符串
     */
    public static String getDisplayName(String name, Context context){
        return getDefaultString("dm_displayname" + name, context);
    }

    /**
     * 获取指定用户名下的非空黑名单条目
     * @param context 上下文对象
     * @param name 用户名或其他标识，用于区分不同用户的黑名单
     * @return 黑名单中值不为空的所有条目的键集合
     */
    public static List<String> getNonEmptyBlacklist(Context context, String name) {
        SharedPreferences perf = context.getSharedPreferences("dm_blacklist" + name,
                Context.MODE_PRIVATE);
        Map<String, ?> map = perf.getAll();
        List<String> str = new ArrayList<>();
        for(Map.Entry<String, ?> entry:map.entrySet()){
            // Cast assumes every stored value is a String or null; other types throw
            // ClassCastException.
            if(!TextUtils.isEmpty((CharSequence)entry.getValue()))
                str.add(entry.getKey());
        }
        return str;
    }

    /**
     * 保存设备序列号到默认SharedPreferences
     * @param name 用户名或其他标识，用于区分不同用户的设备序列号
     * @param devSn 要保存的设备序列号
     * @param context 上下文对象
     * @return 提交是否成功，成功返回true，失败返回false
     */
    public static boolean saveDevSn(String name, String devSn, Context context){
        return putDefaultPref("dm_devsn" + name, devSn, context);
    }

    /**
     * 获取指定用户名对应的设备序列号
     * @param name 用户名或其他标识，用于区分不同用户的设备序列号
     * @param context 上下文对象
     * @return 对应的设备序列号，若不存在则返回空字符串
     */
    public static String getDevSn(String name, Context context){
        return getDefaultString("dm_devsn" + name, context);
    }

}
