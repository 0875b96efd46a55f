/*
 * Sends the app's account, push, door-event and unlock requests to the server as POST calls
 * through EasyHttpClient. Each method builds a parameter map and logs the endpoint URL from the
 * AppConfig singleton under the DMHttpHelper tag. It then makes a Gson TypeToken for the expected
 * response and hands the URL, type and listener to a request builder with timeout value 10000.
 * Results arrive only through the IHttpListener passed in; the methods return nothing and keep no
 * state.
 */
package com.veltebex.vphone.utils;

import com.veltebex.vphone.entity.network.RemoteEntity;
import com.veltebex.vphone.entity.network.Response;
import com.veltebex.vphone.entity.network.VoipEntity;
import com.veltebex.vphone.entity.network.WhiteUserEntity;
import com.veltebex.vphone.inter.AppConfig;
import com.google.gson.reflect.TypeToken;
import com.ixnotia.httplib.EasyHttpClient;
import com.ixnotia.httplib.IHttpListener;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * HTTP API工具类，封装了与服务器交互的各种HTTP请求接口
 */
public class HttpApi {

    /**
     * 通过账号请求VoIP信息
     * @param appAccount 应用账号
     * @param accountType 账号类型
     * @param listener HTTP请求监听器，用于接收响应
     */
    public static void requestVoipByAccount(String appAccount, int accountType,
                                            IHttpListener<VoipEntity> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", appAccount);
        // The int is boxed into the Object map unchanged under the key account_type.
        params.put("account_type", accountType);
        Logger2.info("DMHttpHelper","url:"+AppConfig.getInstance().getCallUrl());
        // The anonymous TypeToken subclass captures the full type, which the builder needs to
        // parse the response into a VoipEntity.
        Type type = new TypeToken<VoipEntity>() {
        }.getType();
        // The URL is read from AppConfig a second time here, so the logged URL and the requested
        // one match only if the config does not change in between.
        new EasyHttpClient.RequestBuilder<>(AppConfig.getInstance().getCallUrl(), type,listener)
                .setParams(params)
                .setRequestMethod("POST")
                .setTimeOut(10000)
                .request();
    }

    /**
     * 请求VoIP登录信息
     * @param appAccount 应用账号
     * @param appPassword 应用密码
     * @param accountType 账号类型
     * @param listener HTTP请求监听器，用于接收响应
     */
    public static void requestVoipLogin(String appAccount, String appPassword, int accountType,
                                        IHttpListener<VoipEntity> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", appAccount);
        // The password goes into the POST parameters exactly as given.
        params.put("password", appPassword);
        params.put("account_type", accountType);
        Logger2.info("DMHttpHelper","url:"+AppConfig.getInstance().getLoginUrl());
        Type type = new TypeToken<VoipEntity>() {
        }.getType();
        new EasyHttpClient.RequestBuilder<>(AppConfig.getInstance().getLoginUrl(), type,listener)
                .setParams(params)
                .setRequestMethod("POST")
                .setTimeOut(10000)
                .request();
    }

    /**
     * 上报设备事件
     * @param appAccount 应用账号
     * @param devSn 设备序列号
     * @param roomAccount 房间账号
     * @param eventType 事件类型
     * @param listener HTTP请求监听器，用于接收响应
     */
    public static void reportDoorEvent(String appAccount, String devSn, String roomAccount, int eventType, IHttpListener<RemoteEntity> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // A null serial or account becomes an empty string, so both keys are always present;
        // requestDelayUnlock does not do this for its serial.
        params.put("dev_sn", devSn==null?"":devSn);
        params.put("app_account", appAccount==null?"":appAccount);

        // 尝试将房间账号转换为整数，若失败则默认为0
        try{
            // A room account of "1203" is sent as 1203, while "A-12", "" or null throw
            // NumberFormatException and 0 is sent instead.
            params.put("room_id", Integer.parseInt(roomAccount));
        }catch(NumberFormatException e){
            params.put("room_id", 0);
        }

        params.put("event_type", eventType);
        Logger2.info("DMHttpHelper","url:"+AppConfig.getInstance().getEventUrl());
        Type type = new TypeToken<RemoteEntity>() {
        }.getType();
        new EasyHttpClient.RequestBuilder<>(AppConfig.getInstance().getEventUrl(), type,listener)
                .setParams(params)
                .setRequestMethod("POST")
                .setTimeOut(10000)
                .request();
    }

    /**
     * 注册推送信息
     * @param appAccount 应用账号
     * @param brands 手机品牌
     * @param jPushData 推送token
     * @param listener HTTP请求监听器，用于接收响应
     */
    public static void registerPush(String appAccount, String brands, String jPushData, IHttpListener<Response> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", appAccount);
        params.put("token", jPushData);
        params.put("brands", brands);
        // This fixed value is sent with every registration, whatever the device.
        params.put("phone", "android");
        Logger2.info("DMHttpHelper","url:"+AppConfig.getInstance().getLoginInfoUrl());
        Type type = new TypeToken<Response>() {
        }.getType();
        new EasyHttpClient.RequestBuilder<>(AppConfig.getInstance().getLoginInfoUrl(), type,listener)
                .setParams(params)
                .setRequestMethod("POST")
                .setTimeOut(10000)
                .request();
    }

    /**
     * 请求延迟解锁
     * @param devSn 设备序列号
     * @param type 延迟值
     * @param listener HTTP请求监听器，用于接收响应
     */
    public static void requestDelayUnlock(String devSn, int type, IHttpListener<RemoteEntity> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dev_sn", devSn);
        // The int parameter named type is sent under the key delay.
        params.put("delay", type);
        Logger2.info("DMHttpHelper","url:"+AppConfig.getInstance().getRemoteControlUrl());
        Type responseType = new TypeToken<RemoteEntity>() {
        }.getType();
        new EasyHttpClient.RequestBuilder<>(AppConfig.getInstance().getRemoteControlUrl(), responseType,listener)
                .setParams(params)
                .setRequestMethod("POST")
                .setTimeOut(10000)
                .request();
    }

    /**
     * 请求白名单用户信息
     * @param appAccount 应用账号
     * @param appPassword 应用密码
     * @param type 账号类型
     * @param listener HTTP请求监听器，用于接收响应
     */
    public static void requestWhiteUser(String appAccount, String appPassword, int type, IHttpListener<Response<WhiteUserEntity>> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", appAccount);
        params.put("password", appPassword);
        params.put("account_type", type);
        Logger2.info("DMHttpHelper","url:"+AppConfig.getInstance().getWhitelistUrl());
        // Response is generic, so the TypeToken keeps WhiteUserEntity as its type argument, which
        // a plain Response.class would lose.
        Type responseType = new TypeToken<Response<WhiteUserEntity>>() {
        }.getType();
        new EasyHttpClient.RequestBuilder<>(AppConfig.getInstance().getWhitelistUrl(), responseType,listener)
                .setParams(params)
                .setRequestMethod("POST")
                .setTimeOut(10000)
                .request();
    }
}
