/*
 * Int result codes returned across the phone layer, grouped by value range. The basic results are
 * 0 to 9, door opening uses 18 and 19, and the 600, 800 and 999 ranges cover setup, parameter and
 * unknown errors.
 */
package com.veltebex.vphone.config;

/**
 * Values are unique but not in declaration order: 805 is declared after 823, and 18 and 19 come
 * before 6 to 9. Check the whole class for an unused number before adding a code.
 * DMException(Throwable) sets 9015, which no constant here defines.
 */
public class DMErrorReturn {
	/** 成功 */
	public final static int SUCCESS = 0;
    /** 其他账号登入 */
    public final static int ERROR_OTHER_ACCOUNT_LOGGED_IN = 1;
    /** 会话过期/非法 */
    public final static int ERROR_SDK_TOKEN = 2;
    /** 数据错误 */
    public final static int ERROR_DATA = 3;
    /** 网络连接出错 */
    public final static int ERROR_NETWORK_CONNECTION_ERROR = 4;
    /** 视频相关错误 */
    public final static int ERROR_VIDEO_UNKNOW_ERROR = 5;

    /** 未登录 */
    public final static int ERROR_NOT_LOGGED_ON = 806;
    /** 未在通话中 */
    public final static int ERROR_NOT_ON_THE_PHONE = 807;
    /** 通话的CODEC格式错误 */
    public final static int ERROR_WRONG_PARA_CODECMIME = 808;
    /** 未知错误*/
    public final static int ERROR_UNKNOW = 999;
    

    /** 开门成功 */
    public final static int OPEN_DOOR_SUCCESS = 18;
    /** 开门失败 */
    public final static int OPEN_DOOR_FAILURE = 19;
    /** Registration 注册进行中 */
    public final static int ERROR_RegistrationProgress = 6;
    /** Registration 未注册 */
    public final static int ERROR_RegistrationNone = 7;
    /** Registration 注册已清除 */
    public final static int ERROR_RegistrationCleared = 8;
    /** Registration 注册失败 */
    public final static int ERROR_RegistrationFailed = 9;

    /** 获取context为空的错误 */
    public final static int ERROR_CONTEXT_IS_NULL = 809;
    /** 清除代理配置时错误 */
    public final static int ERROR_WRONG_EXIT_WHEN_CLEAR_PROXYCONFIG = 810;
    /** 秒数参数错误 */
    public final static int ERROR_WRONG_PARA_SECOND = 811;
    /** 本地端口参数错误 */
    public final static int ERROR_WRONG_PARA_LOCALPORT = 812;
    /** 核心异常 */
    public final static int ERROR_DMVPHONECOREEXCEPTION = 666;
    /** 服务尚未准备好 */
    public final static int ERROR_SERVICE_NOT_READY = 820;
    /** 未绑定可视对讲账号 */
    public final static int ERROR_UNBOUND_VPHONE_ACCOUNT = 821;
    /** 没有视频账号 */
    public final static int ERROR_WITHOUT_VIDEO_ACCOUNT = 822;
    /** cpu的架构不一致 */
    public final static int ERROR_CPUABI_NOT_SUPPORT = 823;
    /** 尚未初始化 */
    public final static int ERROR_UNINITIALIZED = 805;

    /** 摄像头ID参数错误 */
    public final static int ERROR_WRONG_PARA_CAMERAID = 802;
    /** 角度参数错误 */
    public final static int ERROR_WRONG_PARA_ANGLE = 803;
    /** 视频尺寸参数错误 */
    public final static int ERROR_WRONG_PARA_VIDEOSIZE = 804;
    /** sdk管理器已销毁 */
    public final static int ERROR_DMVPHONE_DMVPHONE_MANAGER_DESTORYED = 601;
}
