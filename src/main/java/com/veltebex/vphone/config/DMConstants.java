/*
 * Selects a backend by brand through the mutable static logo field and keeps the string keys,
 * action names, states and relative request paths the app shares. getDOMAIN and getUrlBase read
 * logo on every call, so a change to logo changes the address the next call returns. Only YOHO
 * among the brand ids is public.
 */
package com.veltebex.vphone.config;

public class DMConstants {
    /**
     * Brand ids compared against logo. The default logo is IXNOTIA, which no branch of getDOMAIN
     * or getUrlBase tests by name.
     */
    private static final int IXNOTIA = 0;
    private static final int YJ = 1;
    public static final int YOHO = 2;
    private static final int ZY = 3;
    private static final int SMART_TALK = 4;
    private static final int ChongQing_JinKe = 5;
    private static final int IXNOTIA_HUAWEI = 6;

    /** 当前使用的品牌标识，决定服务器地址 */
    public static int logo = IXNOTIA;
    
	/**
	 * Only YJ gets its own host. Every other logo value, including unknown ints, falls to the else
	 * branch.
	 */
	public static String getDOMAIN() {
		if(logo == YJ) {
			return "203.0.113.1";
		} else {
			return "203.0.113.2";
		}
	}
	
	/**
	 * Each known brand maps to an http base with port 8099 and no trailing slash. Unmatched values
	 * such as IXNOTIA (0) or 99 reach the final else, which returns the same base as YOHO.
	 */
	public static String getUrlBase(){
		if(logo == YJ) {
			return "http://door.customer-one.example:8099";
		}else if(logo == ZY) {
			return "http://203.0.113.3:8099";
		}else if(logo == SMART_TALK) {
			return "http://203.0.113.4:8099";
		}else if (logo == YOHO) {
			return "http://203.0.113.7:8099";
		}else if (logo == ChongQing_JinKe) {
			return "http://203.0.113.5:8099";
		}else if (logo == IXNOTIA_HUAWEI) {
			return "http://203.0.113.6:8099";
		}
		else{
			return "http://203.0.113.7:8099";
		}
	}
	
	/**
	 * Public and not final, so any caller can overwrite it at run time.
	 */
	public static String PORT = "55060";
	
	/**
	 * Preference keys. Keys may share a store, so each one must stay distinct.
	 */
	public static final String DM_PREF_DEVSN				= "dm_devsn";
	public static final String DM_PREF_DISPLAYNAME	= "dm_displayname";
	public static final String DM_PREF_ENABLEVIDEO	= "dm_pref_enablevideo";
	public static final String DM_PREF_AUTOACCEPT	= "dm_autoAccept";
	public static final String DM_PREF_CAMERAID		= "dm_set_cameraid";
	public static final String DM_PREF_VIDEOROTATION	= "dm_set_videoRotation";
	public static final String DM_PREF_LOCALPORT	= "dm_pref_localport";
	
	public static final String DM_PREF_INITIALIZATION	= "dm_pref_initialization";
	public static final String DM_PREF_ISLOGINSUCCESS = "dm_isloginsuccess";
   
   public static final String DM_LOGIN_ACCOUNT	= "dm_loginaccount";
   
   public static final String DM_VOIP_ACCOUNT	= "voip_account";
   public static final String DM_VOIP_PWD	= "voip_pwd";
   
   public static final String DM_CONFIG_KEEPALIVE_PERIOD = "keepalive_period";
   
   /**
    * Two action strings carry hook state. The value is HOOK_OFF (0) or HOOK_ON (1).
    */
   public static final String ACTION_HOOK_STATUS = "cn.ixnotia.manager.hookstatus";
   public static final String ACTION_HOOK_STATUS2 = "cn.kaer.pstn.hookstatus";
   public static final int HOOK_OFF=0;
   public static final int HOOK_ON=1;

   /**
    * Two source flags, 1 and 2.
    */
   public static final int NETWORK=1;
   public static final int LOCAL=2;
   public static final String DM_PREF_HASSURFACE		= "dm_hasSurface";
   public static final String DM_PREF_VIDEOSIZE	= "dm_videosize";
   public static final String DM_PREF_AUDIOCODEC	= "dm_audiocodec";
   public static final String DM_PREF_VIDEOCODEC		= "dm_videocodec";
   public static final String DM_PREF_BLACKLIST		= "dm_blacklist";
   //白名单同步
   public static final String URL_WHITELIST		="/veltebex/vphone/whitelist";
   public static final String DM_PREF_CALL_REMINDER ="dm_call_reminder";

   /**
    * Paths begin with a slash because the getUrlBase strings end at the port without one.
    */
   public static final String URL_LOGIN2VPHONE			= "/veltebex/vphone/login";
   
   public static final String URL_MODIFY_ANDROID_INFO = "/veltebex/vphone/login/info";
   
   public static final String URL_CALL_EVENT			= "/veltebex/vphone/event";
   
   public static final String URL_CALLVPHONE				= "/veltebex/vphone/call";
   
   public static final String URL_REMOTE_CONTROL		="/veltebex/vphone/remote_control";
   
   /**
    * Textual success marker, separate from the int codes in DMErrorReturn.
    */
   public static final String SUCCESS				= "success";
   
   //上传日志相关
   public final static String UPLOAD_CRASH_URL  = "/veltebex/app/file/logs?type=doorphone";

   /**判断下标签更新是否成功*/
   public static final String IS_TAG_SET_SUCCESS			= "is_tag_set_success";
}
