/*
 * Configures vendor push channels from the app manifest's meta-data and controls the push alias
 * and start through TopPushManager. initPushChannels reads each vendor's id and key through
 * getMetaDataString and registers a channel for each vendor whose values are non-empty. It also
 * registers GeTui unconditionally, then sets a channel strategy and the intent service class.
 * setPushAlias and startPush pass straight to TopPushManager, with setPushAlias first substituting
 * and validating the alias.
 */
package com.veltebex.vphone.inter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.veltebex.vphone.utils.InputValidator;
import com.veltebex.vphone.utils.Logger2;
import com.veltebex.vphone.service.PushIntentService;
import com.ixnotia.toppush.core.PushChannel;
import com.ixnotia.toppush.core.TopPushManager;
import com.ixnotia.toppush.getui.GeTuiPushChannel;
import com.ixnotia.toppush.huawei.HuaweiPushChannel;
import com.ixnotia.toppush.meizu.MeizuPushChannel;
import com.ixnotia.toppush.mipush.MiPushChannel;

import java.util.Map;

/**
 * Push Service manager
 */
public class PushManager2 {

    /**
     * 获取Metadata参数
     */
    private static String getMetaDataString(String key, Context context) {
        // Never null after the try block: a missing key, a missing package or an empty value all
        // end as "".
        String value = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null for a key that is absent or whose value is not a
            // String, so an id stored as a number reads as "".
            value = applicationInfo.metaData.getString(key);
            if (value == null || value.equals("")) {
                value = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            value = "";
        }
        // Only the first "toppush" is removed, e.g. "toppush12345" becomes "12345".
        value = value.replaceFirst("toppush", "");
        Logger2.info("TopPush", key + ":" + value);
        return value;
    }

    /**
     * Initialize the push channels.
     */
    static void initPushChannels(Context context) {
        // All five values are read first; each vendor block below is skipped when its values are
        // empty.
        String huaweiAppId = getMetaDataString("com.ixnotia.toppush.HUAWEI_APP_ID", context);

        String xiaomiAppId = getMetaDataString("com.ixnotia.toppush.MIPUSH_APP_ID", context);
        String xiaomiAppKey = getMetaDataString("com.ixnotia.toppush.MIPUSH_APP_KEY", context);

        String meizuAppId = getMetaDataString("com.ixnotia.toppush.MEIZU_APP_ID", context);
        String meizuAppKey = getMetaDataString("com.ixnotia.toppush.MEIZU_APP_KEY", context);

        //audit Meizu push definition.
        if (!"".equals(meizuAppId)
                && !"".equals(meizuAppKey)) {
            // Meizu is registered only when both the id and the key are non-empty.
            TopPushManager.registerChannel(new MeizuPushChannel(context));
        }

        //audit Mi push definition.
        if (!"".equals(xiaomiAppId)
                && !"".equals(xiaomiAppKey)) {

            // 输出Log信息
            Logger2.error("DMPushManager", "xiaomiAppId=" + xiaomiAppId + ",xiaomiAppKey=" + xiaomiAppKey);

            // 注册小米推送
            TopPushManager.registerChannel(new MiPushChannel(context));
        }

        //audit Huawei push definition.
        if (!"".equals(huaweiAppId)
                && !"".equals(huaweiAppId)) {
            // This condition depends only on huaweiAppId; no Huawei key is read.
            TopPushManager.registerChannel(new HuaweiPushChannel());
        }

        //audit GeTui push definition.
        TopPushManager.registerChannel(new GeTuiPushChannel());

        //register the strategy handler.
        TopPushManager.setStrategy(new TopPushManager.ChannelStrategy() {
            // Delegates straight to the default selection, adding no behaviour of its own.
            @Override
            public String selectChannel(Map<String, PushChannel> pushChannelMap,
                            String currentSelectedChannelName) {
                return super.selectChannel(pushChannelMap, currentSelectedChannelName);
            }
        });

        //register the handler service class.
        TopPushManager.setIntentService(PushIntentService.class);
    }

    /**
     * Set the push alias
     */
    static void setPushAlias(Context context, String userName) {
        // An empty or null alias is replaced by "dmvphone" before validation.
        if (TextUtils.isEmpty(userName)) {
            Logger2.error("DMVPhoneManager", "set alias empty");
            userName = "dmvphone";
        }
        //检查厂商推送别名是否合规
        if (!InputValidator.isValidAlias(userName)) {
            // An alias that fails validation is only logged, and no alias is set.
            Logger2.error("DMVPhoneManager", "error alias invalid format");
            return;
        }
        TopPushManager.setAlias(context, userName);
    }

    public static void startPush(Context context) {
        TopPushManager.start(context);
    }
}
