/*
 * Static entry point of the SDK, with no fields of its own. Nearly every method passes its
 * arguments unchanged to CallManager.getInstance() and returns what CallManager returns.
 * setLogSwitch() and getVersion() never touch CallManager. isInitialization() fetches the
 * singleton but gets its answer from a static CallManager method. This class adds no validation,
 * threading or error handling, so status codes and callback delivery are all decided in
 * CallManager.
 */
package com.veltebex.vphone.inter;

import android.app.Activity;
import android.content.Context;
import android.view.SurfaceView;

import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.utils.Logger2;
import com.ixnotia.toppush.core.TopPushIntentService;

import java.util.List;

import org.linphone.mediastream.video.AndroidVideoWindowImpl;

public class DMVPhoneModel {

	/**
	 * 单例初始化 初始化DMVPhoneModel
	 */
	public static int initDMVPhoneSDK(Context context) {
		// The singleton is fetched on every call and no reference is kept in this class.
		return CallManager.getInstance().initDMVPhoneSDK(context);
	}
	/**
	 * 单例初始化 初始化DMVPhoneModel
	 */
	public static int initDMVPhoneSDK(Context context, String appKey) {
		// appKey is passed through unchecked, so a null key reaches CallManager unchanged.
		return CallManager.getInstance().initDMVPhoneSDK(context, appKey);
	}

	/**
	 * 初始化DMVPhoneModel
	 * 
	 * @param appkey
	 *            AppKey
	 */
	public static int initDMVPhoneSDK(Context context, String appkey, boolean isSSL, boolean setLogSwitch) {
		// isSSL and setLogSwitch go only to CallManager. Unlike setLogSwitch() below, nothing here
		// calls Logger2 directly.
		return CallManager.getInstance().initDMVPhoneSDK(context, appkey, isSSL, setLogSwitch);
	}

	/**
	 * 初始化DMVPhoneModel,并指定路由
	 * 
	 * @param appkey
	 *            AppKey
	 * @param route
	 *            路由
	 */
	public static int initDMVPhoneSDK(Context context, String appkey, boolean isSSL, boolean setLogSwitch, int route) {
		// This is the only init overload that supplies a route. The route is forwarded with no
		// range check.
		return CallManager.getInstance().initDMVPhoneSDK(context, appkey, isSSL, setLogSwitch,route);
	}

	/**
	 * 用户登录接口 登录视频门铃服务系统
	 * 
	 * @param userName
	 *            用户名
	 * @param password
	 *            用户密码
	 * @param Logincb
	 *            用户操作回调
	 */
	@Deprecated
	public static int loginVPhoneServer(String userName, String password, Context context, DMModelCallBack.DMCallback Logincb) {
		// Deprecated form without a region. It calls CallManager's four-argument login, not the
		// regionId overload with a default.
		return CallManager.getInstance().loginVPhoneServer(userName, password, context, Logincb);
	}

	/**
	 * 用户登录接口 登录视频门铃服务系统
	 *
	 * @param userName
	 *            用户名
	 * @param password
	 *            用户密码
	 * @param Logincb
	 *            用户操作回调
	 * @param regionId 地区码
	 */
	public static int loginVPhoneServer(String userName, String password,int regionId, Context context, DMModelCallBack.DMCallback Logincb) {
		// The returned int is CallManager's immediate status. Logincb is handed over unchanged,
		// and CallManager decides whether and when it is called back.
		return CallManager.getInstance().loginVPhoneServer(userName, password,regionId, context, Logincb);
	}

	/**
	 * 退出登录
	 */
	public static void exit() {
		CallManager.getInstance().exit();
	}

	/**
	 * 获取当前用户昵称
	 */
	public static String getDisplayName(Context context) {
		return CallManager.getInstance().getDisplayName(context);
	}

	/**
	 * 追加监听呼叫状态的回调
	 */
	public static void addCallStateListener(DMModelCallBack.DMCallStateListener stateListener) {
		// Listeners are kept and matched inside CallManager. removeCallStateListener() forwards
		// its argument the same way.
		CallManager.getInstance().addCallStateListener(stateListener);
	}

	/**
	 * 移除监听呼叫状态的回调
	 */
	public static void removeCallStateListener(DMModelCallBack.DMCallStateListener stateListener) {
		CallManager.getInstance().removeCallStateListener(stateListener);
	}

	/**
	 * 应答来电
	 */
	public static void answerCall() {
		CallManager.getInstance().answerCall();
	}

	/**
	 * 摄像头打开
	 */
	public static int enableVideo(Context context, boolean enableVideo) {
		return CallManager.getInstance().enableVideo(context, enableVideo);
	}

	/**
	 * 打开扬声器
	 */
	public static void enableSpeaker(boolean enableSpeaker) {
		CallManager.getInstance().enableSpeaker(enableSpeaker);
	}

	/**
	 * 拨打电话操作
	 *
	 */
    public static int callAccount(String callerAccount, int callerType, Context context, String callDisplayName) {
        // This is the only callAccount overload that is not deprecated. The display name may be
        // null, because the three-argument overload below passes exactly that.
        return CallManager.getInstance().callAccount(callerAccount, callerType, context, callDisplayName);
    }

	/**
	 * 拨打电话操作
	 */
	@Deprecated
	public static int callAccount(String callerAccount, int callerType, Context context) {
		// Same as the four-argument form, with a null display name.
		return CallManager.getInstance().callAccount(callerAccount, callerType, context, null);
	}

    /**
	 * 拨打电话操作
	 *
	 * @param callerAccount
	 *            被叫账号 String
	 */
	@Deprecated
	public static int callAccount(String callerAccount, String extraData) {
		// The two deprecated two-argument overloads call different CallManager overloads. Java
		// picks one by the type of the second argument, String extraData or int accountType.
		return CallManager.getInstance().callAccount(callerAccount, extraData);
	}

	/**
	 * 拨打电话操作
	 * 
	 * @param callerAccount
	 *            被叫账号 String
	 */
	@Deprecated
	public static int callAccount(String callerAccount, int accountType) {
		return CallManager.getInstance().callAccount(callerAccount, accountType);
	}

    public static int callAccountWithLocal(String callerAccount, String callerLocalIp) {
		// callerLocalIp is forwarded as a string, with no address parsing here.
		return CallManager.getInstance().callAccountWithLocal(callerAccount, callerLocalIp);
	}

    /**
	 * 静音操作
	 */
	public static void muteMicro(boolean muteMicro) {
		CallManager.getInstance().muteMicro(muteMicro);
	}

	/**
	 * 将音频路由到蓝牙
	 */
	public static void routeAudioToBluetooth() {
		CallManager.getInstance().routeAudioToBluetooth();
	}

	/**
	 * 拒接电话
	 */
	public static int refuseCall() {
		// Returns CallManager's status code unchanged, as openDoor() does.
		return CallManager.getInstance().refuseCall();
	}

	/**
	 * 开锁动作
	 */
	public static int openDoor() {
		return CallManager.getInstance().openDoor();
	}

	/**
	 * 追加登录回调
	 */
	public static void addLoginCallBack(DMModelCallBack.DMCallback Logincb) {
		// Login callbacks can be registered separately from loginVPhoneServer().
		// removeLoginCallBack() below forwards the same instance to CallManager.
		CallManager.getInstance().addLoginCallBack(Logincb);
	}

	/**
	 * 移除登录回调
	 */
	public static void removeLoginCallBack(DMModelCallBack.DMCallback Logincb) {
		CallManager.getInstance().removeLoginCallBack(Logincb);
	}

	/**
	 * 追加处理状态回调
	 */
	public static void addHandleListener(DMModelCallBack.DMHandleListener moHandle) {
		// This class has no matching method for removing a handle listener.
		CallManager.getInstance().addHandleListener(moHandle);
	}

	/**
	 * 初始化状态
	 */
	public static void initState() {
		CallManager.getInstance().initState();
	}

	/**
	 * 视频恢复
	 */
	public static void onVideoResume() {
		CallManager.getInstance().onVideoResume();
	}

	/**
	 * 视频暂停
	 */
	public static void onVideoPause() {
		CallManager.getInstance().onVideoPause();
	}

	/**
	 * 视频释放
	 */
	public static void onVideoDestroy() {
		CallManager.getInstance().onVideoDestroy();
	}

	/**
	 * 判断SDK是否已初始化
	 */
	public static boolean isInitialization(Context context) {
		// The singleton is fetched first and the return value is ignored. The answer comes from
		// CallManager's static isInitialization(context).
		CallManager.getInstance();
		return CallManager.isInitialization(context);

	}

	/**
	 * 是否静音
	 */
	public static boolean isMicroMuted() {
		return CallManager.getInstance().isMicroMuted();
	}

	/**
	 * 是否有来电
	 */
	public static boolean hasIncomingCall() {
		return CallManager.getInstance().hasIncomingCall();
	}

	/**
	 * 是否有去电
	 */
	public static boolean hasOutgoingCall() {
		return CallManager.getInstance().hasOutgoingCall();
	}

	/**
	 * 设置preview WindowView
	 */
	public static void setPreviewWindow(SurfaceView preview) {
		CallManager.getInstance().setPreviewWindow(preview);
	}

	/**
	 * 设置Video WindowView
	 */
	public static void setVideoWindow(AndroidVideoWindowImpl render) {
		// The remote video takes linphone's AndroidVideoWindowImpl renderer, while the preview
		// above takes a plain SurfaceView.
		CallManager.getInstance().setVideoWindow(render);
	}

	/**
	 * 设置本地端口
	 */
	public static int setLocalPort(int port, Context context) {
		// The port is not range-checked here, so values outside 0..65535 reach CallManager
		// unchanged.
		return CallManager.getInstance().setLocalPort(port, context);
	}

	/**
	 * 设置过期时间
	 */
	public static int setExpire(int expires) {
		return CallManager.getInstance().setExpire(expires);
	}

	/**
	 * 日志开关
	 * 
	 * @param logSwitchType
	 *            true为打印
	 */
	public static void setLogSwitch(boolean logSwitchType) {
		// Needs no CallManager instance and sets the static Logger2 switch directly.
		Logger2.setEnabled(logSwitchType);
	}

	/**
	 * 设置视频分辨率
	 */
	public static int setVideoSize(String value, Context context) {
		// The resolution arrives as a string, so CallManager parses its format.
		return CallManager.getInstance().setVideoSize(value, context);
	}

	/**
	 * 设置视频旋转角度
	 */
    public static int setVideoRotation(int rotation, Context context) {
		// The rotation is forwarded without normalising; for example, 450 is not reduced to 90
		// here.
		return CallManager.getInstance().setVideoRotation(rotation, context);
	}

    /**
     * 设置编码格式
     */
    public static int setCodecMime(String mime, Context context) {
		return CallManager.getInstance().setCodecMime(mime, context);
	}

    public static int setAudioCodecMime(String mime, Context context) {
		// The audio form differs from setCodecMime only in which CallManager method receives the
		// mime string.
		return CallManager.getInstance().setAudioCodecMime(mime, context);
	}

	/**
	 * 切换摄像头 （前置、后置）
	 */
	public static int setCameraId(int cameraId, Context context) {
		return CallManager.getInstance().setCameraId(cameraId, context);
	}

	/**
	 * 初始化配置
	 */
	public static void initConfig(Context context) {
		CallManager.getInstance().initConfig(context);
	}

	/**
	 * 初始化蓝牙
	 */
	public static int initBluetooth() {
		return CallManager.getInstance().initBluetooth();
	}

	/**
	 * 视频缩放
	 */
	public static void zoomVideo(float x, float y, float f) {
		// x, y and the factor f are forwarded as floats, with no clamping.
		CallManager.getInstance().zoomVideo(x, y, f);
	}

	/**
	 * 调整视频窗口层级
	 */
	public static int fixZOrder(SurfaceView preview, SurfaceView mVideoView) {
		// Argument order matters: the preview view goes first and the remote video view second.
		return CallManager.getInstance().fixZOrder(preview, mVideoView);
	}

	/**
	 * 回声消除开关
	 */
	public static int enableEchoCancellation(Context context, boolean enable) {
		return CallManager.getInstance().enableEchoCancellation(context,enable);
	}

	/**
	 * 查看当前扬声器状况
	 */
	public static boolean isSpeakerEnable() {
		return CallManager.getInstance().isSpeakerEnable();
	}

	/**
	 * 开启呼叫预览
	 */
	public static int enableCallPreview(boolean enable, Context context) {
		return CallManager.getInstance().enableCallPreview(enable, context);
	}

	public static VideoDeviceEntity getCurConnDevice() {
		return CallManager.getInstance().getCurConnDevice();
	}

	public static int getCurrentCallNetWork() {
		return CallManager.getInstance().getCurrentCallNetWork();
	}

	/**
	 * 黑名单接口，添加联系人账号到黑名单
	 */
	public static void addAccountToBlackList(Context context, String account, int type) {
		// The type goes with the account here. removeAccountFromBlackList takes only the account
		// string.
		CallManager.getInstance().addAccountToBlackList(context, account, type);
	}

	/**
	 * 获取黑名单列表
	 */
	public static List<String> getBlackList(Context context) {
		return CallManager.getInstance().getBlackList(context);
	}

	/**
	 * 从黑名单中移除联系人
	 * 
	 * @param account
	 *            要移除的账号
	 */
	public static void removeAccountFromBlackList(Context context, String account) {
		CallManager.getInstance().removeAccountFromBlackList(context, account);
	}

	/**
	 * 设置设备呼叫回调接口
	 * 
	 * @param msgListener
	 *            回调接口
	 */
	public static void addMsgListener(DMPhoneMsgListener msgListener) {
		// Takes the public DMPhoneMsgListener class rather than the package-private interface, so
		// outside callers subclass it and override only the callbacks they need.
		CallManager.getInstance().addMsgListener(msgListener);
	}

	/**
	 * 移除呼叫消息通知接口
	 */
	public static void removeMsgListener(DMPhoneMsgListener msgListener) {
		CallManager.getInstance().removeMsgListener(msgListener);
	}

	/**
	 * 获取SDK版本号
	 * 
	 * @return 版本号
	 */
	public static String getVersion() {
		// A literal compiled into this class. Nothing is read from CallManager or the build.
		return "2.3.0";
	}

	/**
	 * 发送文本消息
	 * 
	 * @param account
	 *            接收方帐号
	 * @param message
	 *            消息
	 */
	public static void sendTextMessage(Context context, String account, String message, int type) {
		// The type is forwarded unchanged, together with the recipient and the text.
		CallManager.getInstance().sendTextMessage(context, account, message, type);
	}

	/**
	 * 截图
	 */
	public static String takeSnapshot(Context context) {
		// The shorter takeSnapshot overloads pass empty strings for the directory and name they
		// leave out. All three call one CallManager method and return its result.
		return CallManager.getInstance().takeSnapshot(context, "", "");
	}

	/**
	 * 截图，可以指定保存目录
	 * 
	 * @param snapShotDirPath
	 *            用户指定目录
	 */
	public static String takeSnapshot(Context context, String snapShotDirPath) {
		return CallManager.getInstance().takeSnapshot(context, snapShotDirPath, "");

	}

	/**
	 * 截图，可以指定保存目录和文件名
	 * 
	 * @param snapShotDirPath
	 *            用户指定目录
	 */
	public static String takeSnapshot(Context context, String snapShotDirPath, String snapShotName) {
		return CallManager.getInstance().takeSnapshot(context, snapShotDirPath, snapShotName);

	}

	/**
	 * 启动SDK核心服务Service
	 */
	public static void startDMService(Context context) {
		CallManager.getInstance().startDMService(context);
	}

	@Deprecated
	public static void addPushIntentService(Class<? extends TopPushIntentService> serviceClass) {
		// Takes a service class, not an instance, and CallManager handles the registration.
		CallManager.getInstance().addPushIntentService(serviceClass);
	}

	public static void addPushListener(DMModelCallBack.DMPushListener listener)	{
		// Push hook based on a listener. It hands the DMPushListener to CallManager, which
		// delivers client ids and push messages through the listener's four methods.
		CallManager.getInstance().addPushListener(listener);
	}

    @Deprecated
    public static void setActivityToLaunchOnIncomingReceived(Class<? extends Activity> toBeLaunch) {
        // Takes the Activity class rather than an instance, so this class holds no reference to a
        // live Activity.
        CallManager.getInstance().setActivityToLaunchOnIncomingReceived(toBeLaunch);
    }
}
