/*
 * Keeps the SDK's shared state and drives the SIP core. Initialisation starts the core and hooks
 * coreListener into it. Login goes from the app server request to registerSip, and the core's
 * registration event then sets LoginState, replays stored push ids and tells the login callbacks.
 * Push announcements of door devices arrive through openVideoDevice, which makes the device
 * current with a timestamp. onCoreCallState reads that timestamp when a SIP call arrives, to name
 * the caller or decline it by blacklist, before fanning the state out as a DMCallState. Most other
 * methods check core() for null first, because the core can be gone at any time.
 */
package com.veltebex.vphone.inter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.view.SurfaceView;

import com.veltebex.vphone.activity.Act_CallIncoming;
import com.veltebex.vphone.activity.DMPreviewActivity;
import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.config.DMConstants;
import com.veltebex.vphone.config.DMErrorReturn;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.entity.network.Response;
import com.veltebex.vphone.entity.network.VoipEntity;
import com.veltebex.vphone.exception.DMException;
import com.veltebex.vphone.utils.HttpApi;
import com.veltebex.vphone.utils.Logger2;
import com.veltebex.vphone.utils.PrefsHelper;
import com.ixnotia.httplib.IHttpListener;
import com.ixnotia.toppush.core.TopPushIntentService;
import com.ixnotia.toppush.core.TopPushManager;
import com.ixnotia.toppush.core.TopPushMessage;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.linphone.LinphoneManager;
import org.linphone.core.DMVPhoneCoreListenerBase;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;

/**
 * The SDK's single state holder behind the DMVPhoneModel facade: it logs the account in to the
 * app server (HttpApi) and registers the returned VoIP account with the SIP core, places and
 * answers calls, keeps the devices announced by push, and tells the listeners of every change.
 * Methods that return int answer with a DMErrorReturn code (0 = done or request sent).
 */
public class CallManager {
    private static final String TAG = "CallManager";
    /** A device announced by push counts as the caller of a SIP call that arrives within this time. */
    private static final long DEVICE_FRESH_MILLIS = 60000;
    /**
     * Accepted values for setVideoSize, setCodecMime and setAudioCodecMime; List.contains is
     * case-sensitive, so "h264" is rejected while "H264" passes.
     */
    private static final List<String> VIDEO_SIZES = Arrays.asList("720p", "vga", "cif", "qvga", "qcif");
    private static final List<String> VIDEO_CODECS = Arrays.asList("H264", "VP8");
    private static final List<String> AUDIO_CODECS = Arrays.asList("PCMU", "PCMA", "opus", "speex", "G722");

    /**
     * Created on the first getInstance call and never replaced, so all callers share this state.
     */
    private static CallManager instance;

    /**
     * Set only by initDMVPhoneSDK; until then it is null, and the many methods that check it
     * return early or do nothing.
     */
    private Context appContext;
    private String appKey;
    private boolean sslEnabled;
    /**
     * Set at login and cleared by exit; getContext reloads it from preferences when it is null.
     */
    private String loginAccount;
    /**
     * The device treated as the current caller, with the moment it became current; onCoreCallState
     * compares curConnTime against DEVICE_FRESH_MILLIS.
     */
    private VideoDeviceEntity curConnDevice;
    private long curConnTime;
    /**
     * Devices keyed by the millisecond at which push announced them; openVideoDevice keeps the
     * keys unique, and every access locks the map itself. Entries are never removed here.
     */
    private final Map<Long, VideoDeviceEntity> devices = new HashMap<>();
    /**
     * Set to NETWORK or LOCAL just before each invite, so it describes the call most recently
     * placed.
     */
    private int currentCallNetwork = DMConstants.NETWORK;
    private Class<? extends Activity> activityToLaunchOnIncoming;
    /**
     * The latest client id per push platform. onRegistrationState replays them, so ids that arrive
     * before login still reach the app server.
     */
    private final Map<String, String> pushClientIds = new HashMap<>();
    /**
     * The windows are kept so that onVideoResume can hand the core the same render window again
     * after a pause.
     */
    private SurfaceView previewWindow;
    private AndroidVideoWindowImpl videoWindow;
    /**
     * While true, setVideoWindow only stores the window and does not pass it to the core.
     */
    private boolean videoPaused;
    private float zoomFactor = 1f;
    private float zoomX = 0.5f;
    private float zoomY = 0.5f;

    /**
     * Copy-on-write lists: each notification loop iterates over a snapshot, so a listener that
     * adds or removes itself inside its callback does not disturb the loop.
     */
    private final List<DMModelCallBack.DMCallback> loginCallbacks = new CopyOnWriteArrayList<>();
    private final List<DMModelCallBack.DMCallStateListener> callStateListeners = new CopyOnWriteArrayList<>();
    private final List<DMModelCallBack.DMHandleListener> handleListeners = new CopyOnWriteArrayList<>();
    private final List<DMPhoneMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final List<DMModelCallBack.DMPushListener> pushListeners = new CopyOnWriteArrayList<>();

    /**
     * Added to the core in initDMVPhoneSDK; it forwards core events into this class and its
     * listeners.
     */
    private final DMVPhoneCoreListenerBase coreListener = new DMVPhoneCoreListenerBase() {
        @Override
        public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
            onCoreCallState(lc, call, state);
        }

        @Override
        public void registrationState(LinphoneCore lc, boolean ok, String message) {
            onRegistrationState(ok, message);
        }

        @Override
        public void messageReceived(LinphoneCore lc, String from, String text) {
            // Only the message text reaches the listeners; the sender address is dropped.
            for (DMPhoneMsgListener l : msgListeners) l.messageReceived(text);
        }

        @Override
        public void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
            for (DMPhoneMsgListener l : msgListeners) l.dtmfMsgReceived(dtmf);
        }
    };

    private CallManager() {
    }

    /**
     * Synchronized so that threads racing on the first call still get one instance.
     */
    public static synchronized CallManager getInstance() {
        if (instance == null) instance = new CallManager();
        return instance;
    }

    // ---------------------------------------------------------------- initialisation

    public static boolean isInitialization(Context context) {
        // All three must hold: a context, a running SIP core manager, and the initialised flag
        // saved by initDMVPhoneSDK.
        return context != null && LinphoneManager.isInstanciated() && LoginState.isInitialized(context);
    }

    public int initDMVPhoneSDK(Context context) {
        // Defaults: empty app key, no SSL and logging off.
        return initDMVPhoneSDK(context, "", false, false);
    }

    public int initDMVPhoneSDK(Context context, String appKey) {
        return initDMVPhoneSDK(context, appKey, false, false);
    }

    public int initDMVPhoneSDK(Context context, String appKey, boolean isSSL, boolean setLogSwitch) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        // The application context is kept in place of an activity; the context passed in is the
        // fallback when it has none.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appKey = appKey;
        this.sslEnabled = isSSL;
        Logger2.setEnabled(setLogSwitch);
        AppConfig.getInstance().init(appContext);
        // The core must be created before getLc can be used. The listener goes in before any
        // login, so no registration event is missed.
        LinphoneManager.createAndStart(appContext);
        LinphoneManager.getLc().addListener(coreListener);
        // The SIP port comes from preferences and defaults to 5060; getPrefInt reads through
        // appContext, so this line must come after appContext is set.
        LinphoneManager.getLc().setSipPort(getPrefInt(DMConstants.DM_PREF_LOCALPORT, 5060));
        // The initialised flag is saved last, so isInitialization turns true only once the core is
        // running.
        LoginState.setInitialized(true, appContext);
        return DMErrorReturn.SUCCESS;
    }

    /** route selects the server set (DMConstants.logo) before initialising. */
    public int initDMVPhoneSDK(Context context, String appKey, boolean isSSL, boolean setLogSwitch, int route) {
        // The route is stored in the static DMConstants.logo before the rest of initialisation
        // runs.
        DMConstants.logo = route;
        return initDMVPhoneSDK(context, appKey, isSSL, setLogSwitch);
    }

    public void initConfig(Context context) {
        if (context != null) AppConfig.getInstance().init(context);
    }

    /** Back to a fresh call setup: microphone on, earpiece. */
    public void initState() {
        muteMicro(false);
        enableSpeaker(false);
    }

    /** Initialises the SDK if needed and starts the push channels declared in the manifest. */
    public void startDMService(Context context) {
        if (context == null) return;
        // Initialises with the default settings only when that has not happened yet, so an earlier
        // init with an app key is kept.
        if (!isInitialization(context)) initDMVPhoneSDK(context);
        PushManager2.initPushChannels(context);
        PushManager2.startPush(context);
    }

    private LinphoneCore core() {
        // Null once the manager has been destroyed, which is why every caller checks the result.
        return LinphoneManager.getLcIfManagerNotDestroyedOrNull();
    }

    // ---------------------------------------------------------------- login

    @Deprecated
    public int loginVPhoneServer(String userName, String password, Context context, DMModelCallBack.DMCallback loginCb) {
        // Uses region 1.
        return loginVPhoneServer(userName, password, 1, context, loginCb);
    }

    /**
     * Asks the app server for the VoIP account of userName, then registers it with the SIP server.
     * The callbacks learn the outcome: 0 once the SIP server accepted the registration.
     */
    public int loginVPhoneServer(final String userName, String password, int regionId, Context context,
                                 DMModelCallBack.DMCallback loginCb) {
        // The callback is registered before the checks, so the uninitialised error reaches it too.
        // A null context returns without telling any callback.
        addLoginCallBack(loginCb);
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        if (!isInitialization(context)) {
            notifyLogin(DMErrorReturn.ERROR_UNINITIALIZED, new DMException(DMErrorReturn.ERROR_UNINITIALIZED, "Please init sdk first!"));
            return DMErrorReturn.ERROR_UNINITIALIZED;
        }
        // The account is saved so getContext can restore it after a restart. The logged-in flag
        // stays false until the SIP server accepts the registration.
        loginAccount = userName;
        PrefsHelper.putDefaultPref(DMConstants.DM_LOGIN_ACCOUNT, userName, appContext);
        LoginState.setLoggedIn(false, appContext);
        // The request runs asynchronously, so the SUCCESS returned below only means it was sent.
        HttpApi.requestVoipLogin(userName, password, regionId, new IHttpListener<VoipEntity>() {
            @Override
            public void onSuccess(VoipEntity data) {
                // Three outcomes: a non-zero ret from the server gives ERROR_DATA, with the
                // server's code and message in the exception; an empty account gives
                // ERROR_WITHOUT_VIDEO_ACCOUNT; otherwise the credentials are saved and registered.
                if (data.ret != 0) {
                    notifyLogin(DMErrorReturn.ERROR_DATA, new DMException(data.ret, data.msg));
                } else if (data.voip_account == null || data.voip_account.length() == 0) {
                    notifyLogin(DMErrorReturn.ERROR_WITHOUT_VIDEO_ACCOUNT,
                            new DMException(DMErrorReturn.ERROR_WITHOUT_VIDEO_ACCOUNT, "no video account"));
                } else {
                    PrefsHelper.putDefaultPref(DMConstants.DM_VOIP_ACCOUNT, data.voip_account, appContext);
                    // A null password is saved as an empty string, but registerSip still receives
                    // the value as returned.
                    PrefsHelper.putDefaultPref(DMConstants.DM_VOIP_PWD, data.voip_pwd == null ? "" : data.voip_pwd, appContext);
                    registerSip(data.voip_account, data.voip_pwd);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                notifyLogin(DMErrorReturn.ERROR_NETWORK_CONNECTION_ERROR,
                        new DMException(DMErrorReturn.ERROR_NETWORK_CONNECTION_ERROR, msg));
            }
        });
        return DMErrorReturn.SUCCESS;
    }

    /**
     * Registers with the video server's address and port from AppConfig. The result comes later
     * through coreListener.registrationState.
     */
    private void registerSip(String voipAccount, String voipPwd) {
        LinphoneCore lc = core();
        if (lc == null) {
            notifyLogin(DMErrorReturn.ERROR_DMVPHONE_DMVPHONE_MANAGER_DESTORYED,
                    new DMException(DMErrorReturn.ERROR_DMVPHONE_DMVPHONE_MANAGER_DESTORYED, "SIP core destroyed"));
            return;
        }
        AppConfig config = AppConfig.getInstance();
        lc.register(voipAccount, voipPwd, config.getVideoServerIp(), config.getVideoServerPort());
    }

    private void onRegistrationState(boolean ok, String message) {
        // Events that arrive before initialisation have no context to write LoginState to, so they
        // are ignored.
        if (appContext == null) return;
        if (ok) {
            LoginState.setLoggedIn(true, appContext);
            // On success the push alias becomes the login account. Every stored push id is then
            // reported, iterating over a copy so that setPushClientId can change the map
            // meanwhile.
            PushManager2.setPushAlias(appContext, loginAccount);
            for (Map.Entry<String, String> e : new HashMap<>(pushClientIds).entrySet()) reportPushToken(e.getKey(), e.getValue());
            notifyLogin(DMErrorReturn.SUCCESS, null);
        } else {
            LoginState.setLoggedIn(false, appContext);
            notifyLogin(DMErrorReturn.ERROR_RegistrationFailed, new DMException(DMErrorReturn.ERROR_RegistrationFailed, message));
        }
    }

    /**
     * Every registered callback hears every outcome, including callbacks added for earlier logins,
     * until removeLoginCallBack removes them.
     */
    private void notifyLogin(int code, DMException e) {
        for (DMModelCallBack.DMCallback cb : loginCallbacks) cb.setResult(code, e);
    }

    /** Ends calls, unregisters from the SIP server and forgets the login. */
    public void exit() {
        LinphoneCore lc = core();
        if (lc != null) {
            // Calls are ended before unregistering. The devices map and the stored push ids are
            // kept.
            lc.terminateAllCalls();
            lc.unregister();
        }
        if (appContext != null) LoginState.setLoggedIn(false, appContext);
        loginAccount = null;
        curConnDevice = null;
    }

    /** The logged-in app account (the SDK's user context); null before any login. */
    public String getContext() {
        // A missing login account is restored from preferences, where an empty string stands for
        // none.
        if (loginAccount == null && appContext != null) {
            String saved = PrefsHelper.getDefaultString(DMConstants.DM_LOGIN_ACCOUNT, appContext);
            if (saved.length() > 0) loginAccount = saved;
        }
        return loginAccount;
    }

    /**
     * Gives an empty string in place of null, for use as a preference key part.
     */
    private String account() {
        String a = getContext();
        return a == null ? "" : a;
    }

    public String getDisplayName(Context context) {
        if (context == null) return "";
        return PrefsHelper.getDisplayName(account(), context);
    }

    public void addLoginCallBack(DMModelCallBack.DMCallback cb) {
        // Null and an already registered callback are ignored, so each is told at most once per
        // outcome.
        if (cb != null && !loginCallbacks.contains(cb)) loginCallbacks.add(cb);
    }

    public void removeLoginCallBack(DMModelCallBack.DMCallback cb) {
        loginCallbacks.remove(cb);
    }

    // ---------------------------------------------------------------- listeners

    public void addCallStateListener(DMModelCallBack.DMCallStateListener l) {
        if (l != null && !callStateListeners.contains(l)) callStateListeners.add(l);
    }

    public void removeCallStateListener(DMModelCallBack.DMCallStateListener l) {
        callStateListeners.remove(l);
    }

    public void addHandleListener(DMModelCallBack.DMHandleListener l) {
        if (l != null && !handleListeners.contains(l)) handleListeners.add(l);
    }

    public void addMsgListener(DMPhoneMsgListener l) {
        if (l != null && !msgListeners.contains(l)) msgListeners.add(l);
    }

    public void removeMsgListener(DMPhoneMsgListener l) {
        msgListeners.remove(l);
    }

    public void addPushListener(DMModelCallBack.DMPushListener l) {
        if (l != null && !pushListeners.contains(l)) pushListeners.add(l);
    }

    public void addPushIntentService(Class<? extends TopPushIntentService> serviceClass) {
        // Passes the service class to TopPushManager; nothing is kept here.
        TopPushManager.setIntentService(serviceClass);
    }

    public void setActivityToLaunchOnIncomingReceived(Class<? extends Activity> toBeLaunch) {
        activityToLaunchOnIncoming = toBeLaunch;
    }

    /** Passes a code (a DMErrorReturn value) to the handle listeners. */
    public void dispatchCallCode(int code) {
        for (DMModelCallBack.DMHandleListener l : handleListeners) l.onHandleStateReceived(code);
    }

    public void onCallStateChanged(LinphoneCall.State state, String peer) {
        // The mapping is by constant name, so StreamsRunning maps to DMCallState.StreamsRunning.
        // Each state passed here needs a DMCallState constant of the same name, or valueOf throws
        // IllegalArgumentException.
        DMCallState s = DMCallState.valueOf(state.name());
        for (DMModelCallBack.DMCallStateListener l : callStateListeners) l.callState(s, peer);
    }

    // ---------------------------------------------------------------- push

    /** A push client id from a channel (GeTui, ...); sent to the app server once logged in. */
    public void setPushClientId(String platform, String clientId) {
        // A null id is ignored. The id is stored before the listeners hear of it, and it is
        // reported now only when logged in; otherwise onRegistrationState reports it.
        if (clientId == null) return;
        pushClientIds.put(platform, clientId);
        for (DMModelCallBack.DMPushListener l : pushListeners) l.onReceiveCID(clientId, platform);
        if (appContext != null && LoginState.isLoggedIn(appContext)) reportPushToken(platform, clientId);
    }

    private void reportPushToken(String platform, String clientId) {
        // The device type sent is the phone brand and the platform joined by a slash, e.g.
        // "google/GeTui"; tokens are keyed by the current login account.
        HttpApi.registerPush(account(), Build.BRAND + "/" + platform, clientId, new IHttpListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // The outcome is only logged and never retried.
                Logger2.info(TAG, "push token registered: " + response.ret + " " + response.msg);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                Logger2.error(TAG, "push token not registered: " + msg);
            }
        });
    }

    /** Called by the push intent service for each message (kinds of TopPushIntentService). */
    public void onPushReceived(int kind, TopPushMessage message) {
        // Clicked and arrived kinds go to their own callbacks; any other kind is passed on as a
        // pass-through message.
        for (DMModelCallBack.DMPushListener l : pushListeners) {
            if (kind == TopPushIntentService.KIND_NOTIFICATION_CLICKED) l.onNotificationMessageClicked(message);
            else if (kind == TopPushIntentService.KIND_NOTIFICATION_ARRIVED) l.onNotificationMessageArrived(message);
            else l.onReceivePassThroughMessage(message);
        }
    }

    // ---------------------------------------------------------------- devices

    /**
     * A door device is calling (announced by push): it becomes the current device. Without a SIP
     * call ringing yet and with call preview on (the default), the unlock request screen opens and
     * rings.
     */
    public void openVideoDevice(VideoDeviceEntity entity) {
        if (entity == null) return;
        long connTime = System.currentTimeMillis();
        synchronized (devices) {
            while (devices.containsKey(connTime)) connTime++;
            devices.put(connTime, entity);
        }
        // The device becomes current even when blacklisted, so a SIP call that follows soon is
        // matched to it and declined.
        curConnDevice = entity;
        curConnTime = connTime;
        // A blacklisted serial ends here: no serial saved, no listener told, no ringing and no
        // screen.
        if (entity.dev_sn != null && getBlackList(appContext).contains(entity.dev_sn)) return;
        // Saved per login account, so getCurrentDevSn can still answer after the current device is
        // cleared.
        if (appContext != null && entity.dev_sn != null) PrefsHelper.saveDevSn(account(), entity.dev_sn, appContext);
        for (DMPhoneMsgListener l : msgListeners) l.onCallPreviewMsgReceived(entity);
        // Without an initialised context the listeners are told, but nothing can ring or open a
        // screen.
        if (appContext == null) return;
        if (hasIncomingCall()) {
            // The call is already ringing: the app's call-state listeners show it, unless the app
            // asked for a screen of its own.
            if (activityToLaunchOnIncoming != null) launchIncomingScreen(appContext);
        } else if (PrefsHelper.getDefaultBoolean(DMConstants.DM_PREF_CALL_REMINDER, true, appContext)) {
            if (LinphoneManager.isInstanciated()) LinphoneManager.getInstance().startRinging();
            Intent intent = new Intent(appContext, DMPreviewActivity.class);
            // The preview screen looks the device up with getDevice, so it must get the adjusted
            // key, not the raw clock value.
            intent.putExtra("connTime", connTime);
            // Starting an activity from the application context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public VideoDeviceEntity getDevice(long connTime) {
        synchronized (devices) {
            return devices.get(connTime);
        }
    }

    public VideoDeviceEntity getCurConnDevice() {
        return curConnDevice;
    }

    public String getCurrentDevSn() {
        // Falls back to the last serial saved for this account when no device is current or the
        // device has no serial.
        if (curConnDevice != null && curConnDevice.dev_sn != null) return curConnDevice.dev_sn;
        return appContext == null ? null : PrefsHelper.getDevSn(account(), appContext);
    }

    public int getCurrentCallNetWork() {
        return currentCallNetwork;
    }

    public void launchIncomingScreen(Context context) {
        // The app's own screen, when one was set, wins over the SDK's Act_CallIncoming.
        Class<? extends Activity> target = activityToLaunchOnIncoming != null ? activityToLaunchOnIncoming : Act_CallIncoming.class;
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------- calls

    private void onCoreCallState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state) {
        // Only the user part of the remote SIP address is used, both for blacklisting and for the
        // listeners.
        String peer = call.getRemoteAddress().getUserName();
        if (state == LinphoneCall.State.IncomingReceived) {
            // Example: a push at 0 s followed by a SIP call at 45 s keeps the pushed device as
            // caller; a call at 70 s is taken as a caller without a push.
            boolean deviceFresh = curConnDevice != null && System.currentTimeMillis() - curConnTime < DEVICE_FRESH_MILLIS;
            if (!deviceFresh) {
                // A SIP call without a push before it: the caller is known only by its account.
                VideoDeviceEntity caller = new VideoDeviceEntity();
                caller.dev_name = peer;
                curConnDevice = caller;
                curConnTime = System.currentTimeMillis();
            }
            List<String> blacklist = getBlackList(appContext);
            // curConnDevice is never null here, since it is either fresh or was just set. The call
            // is checked against both the caller's account and the device serial.
            if (blacklist.contains(peer) || (curConnDevice.dev_sn != null && blacklist.contains(curConnDevice.dev_sn))) {
                Logger2.info(TAG, "declined call from blacklisted " + peer);
                // Returning here skips ringing, the incoming screen and onCallStateChanged, so
                // listeners never see a declined blacklisted call.
                lc.declineCall(call);
                return;
            }
            if (LinphoneManager.isInstanciated()) LinphoneManager.getInstance().startRinging();
            // Without an app screen nothing opens here; the call-state listeners get
            // IncomingReceived and show the call.
            if (activityToLaunchOnIncoming != null && appContext != null) launchIncomingScreen(appContext);
        } else if (state == LinphoneCall.State.Connected || state == LinphoneCall.State.CallEnd
                || state == LinphoneCall.State.Error) {
            // Ringing stops once the call connects, ends or fails, whether it was started by this
            // handler or by openVideoDevice.
            if (LinphoneManager.isInstanciated()) LinphoneManager.getInstance().stopRinging();
        }
        onCallStateChanged(state, peer);
    }

    /**
     * Returns the first call in the core's list whose state is one of those given, or null when
     * none matches or the core is gone.
     */
    private LinphoneCall findCall(LinphoneCall.State... states) {
        LinphoneCore lc = core();
        if (lc == null) return null;
        List<LinphoneCall.State> wanted = Arrays.asList(states);
        for (LinphoneCall c : lc.getCalls()) if (wanted.contains(c.getState())) return c;
        return null;
    }

    public boolean hasIncomingCall() {
        return findCall(LinphoneCall.State.IncomingReceived) != null;
    }

    public boolean hasOutgoingCall() {
        return findCall(LinphoneCall.State.OutgoingInit, LinphoneCall.State.OutgoingProgress,
                LinphoneCall.State.OutgoingRinging) != null;
    }

    /** The user name of the far end of the current call, or null without a call. */
    public String getCurrentPeer() {
        LinphoneCore lc = core();
        LinphoneCall call = lc == null ? null : lc.getCurrentCall();
        // Uses the core's current call, which can differ from the ringing call that findCall
        // returns.
        return call == null ? null : call.getRemoteAddress().getUserName();
    }

    private String sipUri(String user) {
        AppConfig config = AppConfig.getInstance();
        // Builds the address on the video server, e.g. user 1001 gives "sip:1001@host:port" with
        // host and port from AppConfig.
        return "sip:" + user + "@" + config.getVideoServerIp() + ":" + config.getVideoServerPort();
    }

    /**
     * Asks the app server for the VoIP account of the callee, then calls it. Failures after the
     * request was sent reach the handle listeners as DMErrorReturn codes.
     */
    public int callAccount(String callerAccount, int callerType, Context context, final String callDisplayName) {
        // The given context is used only for the login check; null falls back to the application
        // context.
        Context ctx = context != null ? context : appContext;
        if (ctx == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        int state = LoginState.checkLoginState(ctx);
        // A non-zero login state is returned as the error code itself, and no request is made.
        if (state != 0) return state;
        HttpApi.requestVoipByAccount(callerAccount, callerType, new IHttpListener<VoipEntity>() {
            @Override
            public void onSuccess(VoipEntity data) {
                if (data.ret != 0 || data.voip_account == null || data.voip_account.length() == 0) {
                    // A server error gives ERROR_DATA; a callee without a VoIP account gives
                    // ERROR_UNBOUND_VPHONE_ACCOUNT.
                    dispatchCallCode(data.ret != 0 ? DMErrorReturn.ERROR_DATA : DMErrorReturn.ERROR_UNBOUND_VPHONE_ACCOUNT);
                    return;
                }
                LinphoneCore lc = core();
                if (lc == null) {
                    dispatchCallCode(DMErrorReturn.ERROR_DMVPHONE_DMVPHONE_MANAGER_DESTORYED);
                    return;
                }
                // The display name is saved under the callee's VoIP account, before the invite
                // goes out.
                if (callDisplayName != null && appContext != null)
                    PrefsHelper.saveDisplayName(data.voip_account, callDisplayName, appContext);
                currentCallNetwork = DMConstants.NETWORK;
                lc.invite(sipUri(data.voip_account));
            }

            @Override
            public void onFail(int errorCode, String msg) {
                dispatchCallCode(DMErrorReturn.ERROR_NETWORK_CONNECTION_ERROR);
            }
        });
        return DMErrorReturn.SUCCESS;
    }

    /** Deprecated form; extraData is kept as the display name of the call. */
    public int callAccount(String callerAccount, String extraData) {
        // Uses account type 1.
        return callAccount(callerAccount, 1, appContext, extraData);
    }

    public int callAccount(String callerAccount, int accountType) {
        return callAccount(callerAccount, accountType, appContext, null);
    }

    /** Calls a device on the local network directly, without the app server. */
    public int callAccountWithLocal(String callerAccount, String callerLocalIp) {
        // Needs initialisation only: there is no login check and no server lookup, and the URI
        // names the given IP directly.
        if (appContext == null || !isInitialization(appContext)) return DMErrorReturn.ERROR_UNINITIALIZED;
        LinphoneCore lc = core();
        if (lc == null) return DMErrorReturn.ERROR_DMVPHONE_DMVPHONE_MANAGER_DESTORYED;
        currentCallNetwork = DMConstants.LOCAL;
        lc.invite("sip:" + callerAccount + "@" + callerLocalIp);
        return DMErrorReturn.SUCCESS;
    }

    /** Dials a SIP number on the video server. */
    public void dialNumber(String dialingNumber, Context context) {
        Context ctx = context != null ? context : appContext;
        // A missing context or an empty number is ignored without telling any listener.
        if (ctx == null || dialingNumber == null || dialingNumber.length() == 0) return;
        int state = LoginState.checkLoginState(ctx);
        LinphoneCore lc = core();
        if (state != 0 || lc == null) {
            // Failures reach the handle listeners instead of a return value: the login state code,
            // or the destroyed-manager code.
            dispatchCallCode(state != 0 ? state : DMErrorReturn.ERROR_DMVPHONE_DMVPHONE_MANAGER_DESTORYED);
            return;
        }
        currentCallNetwork = DMConstants.NETWORK;
        lc.invite(sipUri(dialingNumber));
    }

    public void answerCall() {
        // Answers the first ringing call the core lists, not necessarily the current one.
        LinphoneCall call = findCall(LinphoneCall.State.IncomingReceived);
        if (call == null) return;
        // Ringing stops before the call is accepted, and the answer is reported afterwards.
        if (LinphoneManager.isInstanciated()) LinphoneManager.getInstance().stopRinging();
        core().acceptCall(call);
        CallDataManager.reportCallAnswer();
    }

    /** Declines a ringing call or ends the current one; 807 without a call. */
    public int refuseCall() {
        LinphoneCore lc = core();
        LinphoneCall call = lc == null ? null : lc.getCurrentCall();
        // Ringing stops even when there is no call, so this also silences a ringing push preview.
        if (LinphoneManager.isInstanciated()) LinphoneManager.getInstance().stopRinging();
        if (call == null) return DMErrorReturn.ERROR_NOT_ON_THE_PHONE;
        // A ringing call is declined and reported as refused; a call in any other state is ended
        // and reported as ended.
        if (call.getState() == LinphoneCall.State.IncomingReceived) {
            lc.declineCall(call);
            CallDataManager.reportCallRefuse();
        } else {
            lc.terminateCall(call);
            CallDataManager.reportCallEnd();
        }
        return DMErrorReturn.SUCCESS;
    }

    /** Sends a command code to the far end of the current call as DTMF. */
    public void sendCallCommand(int cmd) {
        LinphoneCore lc = core();
        LinphoneCall call = lc == null ? null : lc.getCurrentCall();
        // Without a current call the command is dropped silently.
        if (call != null) lc.sendDtmf(call, cmd);
    }

    /** Asks the door on the current call to open; whether it opened is the door's to say. */
    public int openDoor() {
        LinphoneCore lc = core();
        if (lc == null || lc.getCurrentCall() == null) return DMErrorReturn.ERROR_NOT_ON_THE_PHONE;
        // Sends the OpenDoor code through sendCallCommand as DTMF.
        sendCallCommand(DMPhoneMsgListener.OpenDoor);
        return DMErrorReturn.SUCCESS;
    }

    public void sendTextMessage(Context context, String account, String message, int type) {
        LinphoneCore lc = core();
        Context ctx = context != null ? context : appContext;
        // Dropped silently when the core is gone, no context is available or the login check
        // fails.
        if (lc == null || ctx == null || LoginState.checkLoginState(ctx) != 0) return;
        lc.sendTextMessage(sipUri(account), message);
    }

    // ---------------------------------------------------------------- audio

    public void muteMicro(boolean mute) {
        LinphoneCore lc = core();
        if (lc != null) lc.muteMic(mute);
    }

    public boolean isMicroMuted() {
        LinphoneCore lc = core();
        return lc != null && lc.isMicMuted();
    }

    public void enableSpeaker(boolean enable) {
        LinphoneCore lc = core();
        if (lc != null) lc.enableSpeaker(enable);
    }

    public boolean isSpeakerEnable() {
        LinphoneCore lc = core();
        return lc != null && lc.isSpeakerEnabled();
    }

    public int initBluetooth() {
        // Only checks that the device has a Bluetooth adapter; nothing is turned on.
        return BluetoothAdapter.getDefaultAdapter() != null ? DMErrorReturn.SUCCESS : DMErrorReturn.ERROR_UNKNOW;
    }

    public void routeAudioToBluetooth() {
        if (appContext == null) return;
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        // Needs SCO to be usable outside a phone call. The speaker is turned off first, so audio
        // does not stay on the loudspeaker.
        if (am == null || !am.isBluetoothScoAvailableOffCall()) return;
        enableSpeaker(false);
        am.startBluetoothSco();
        am.setBluetoothScoOn(true);
    }

    // ---------------------------------------------------------------- video

    public int enableVideo(Context context, boolean enable) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        // Only the preference is saved; nothing is sent to the core here.
        PrefsHelper.putDefaultPref(DMConstants.DM_PREF_ENABLEVIDEO, enable, context);
        return DMErrorReturn.SUCCESS;
    }

    public int enableEchoCancellation(Context context, boolean enable) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        LinphoneCore lc = core();
        // Applied to the core at once and not saved; SUCCESS is returned even when the core is
        // gone.
        if (lc != null) lc.enableEchoCancellation(enable);
        return DMErrorReturn.SUCCESS;
    }

    public int enableCallPreview(boolean enable, Context context) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        // Read by openVideoDevice to decide whether an announced device opens the preview screen.
        PrefsHelper.putDefaultPref(DMConstants.DM_PREF_CALL_REMINDER, enable, context);
        return DMErrorReturn.SUCCESS;
    }

    public void setPreviewWindow(SurfaceView preview) {
        previewWindow = preview;
        LinphoneCore lc = core();
        if (lc != null) lc.setPreviewWindow(preview);
    }

    public void setVideoWindow(AndroidVideoWindowImpl render) {
        videoWindow = render;
        LinphoneCore lc = core();
        // While paused, the window is only remembered; onVideoResume attaches it later.
        if (lc != null && !videoPaused) lc.setVideoWindow(render);
    }

    public void onVideoResume() {
        videoPaused = false;
        LinphoneCore lc = core();
        // Attaches the last window set, which is null after onVideoDestroy.
        if (lc != null) lc.setVideoWindow(videoWindow);
    }

    public void onVideoPause() {
        videoPaused = true;
        LinphoneCore lc = core();
        if (lc != null) lc.setVideoWindow(null);
    }

    public void onVideoDestroy() {
        // Both references are dropped so that a later resume does not reattach destroyed views.
        videoWindow = null;
        previewWindow = null;
        LinphoneCore lc = core();
        if (lc != null) {
            lc.setVideoWindow(null);
            lc.setPreviewWindow(null);
        }
    }

    public void zoomVideo(float x, float y, float factor) {
        zoomX = x;
        zoomY = y;
        // Factors below 1 are raised to 1, so 0.5 is stored as 1; the centre point is stored
        // unchecked.
        zoomFactor = Math.max(1f, factor);
    }

    /** Keeps the local preview drawn above the remote video. */
    public int fixZOrder(SurfaceView preview, SurfaceView videoView) {
        // The remote view stays below, and the preview is drawn as a media overlay above it.
        if (videoView != null) videoView.setZOrderOnTop(false);
        if (preview != null) {
            preview.setZOrderOnTop(true);
            preview.setZOrderMediaOverlay(true);
        }
        return DMErrorReturn.SUCCESS;
    }

    /** Saves a frame of the current call's video; null when there is no call or no frame. */
    public String takeSnapshot(Context context, String snapShotDirPath, String snapShotName) {
        LinphoneCore lc = core();
        LinphoneCall call = lc == null ? null : lc.getCurrentCall();
        if (call == null || context == null) return null;
        // An empty path uses the app's files directory, and an empty name becomes
        // snapshot_<millis>.jpg; a path is returned only when the core reports 0.
        File dir = snapShotDirPath == null || snapShotDirPath.length() == 0 ? context.getFilesDir() : new File(snapShotDirPath);
        if (!dir.exists()) dir.mkdirs();
        String name = snapShotName == null || snapShotName.length() == 0 ? "snapshot_" + System.currentTimeMillis() + ".jpg" : snapShotName;
        String path = new File(dir, name).getAbsolutePath();
        return lc.takeSnapshot(call, path) == 0 ? path : null;
    }

    // ---------------------------------------------------------------- settings

    private int getPrefInt(String key, int def) {
        try {
            // Reads through appContext, so it needs initDMVPhoneSDK to have set it. A value stored
            // under another type gives the default.
            return android.preference.PreferenceManager.getDefaultSharedPreferences(appContext).getInt(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public int setLocalPort(int port, Context context) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        // Valid ports are 1 to 65535. The port is saved for the next start and applied to the
        // running core at once.
        if (port <= 0 || port > 65535) return DMErrorReturn.ERROR_WRONG_PARA_LOCALPORT;
        PrefsHelper.putDefaultPref(DMConstants.DM_PREF_LOCALPORT, port, context);
        LinphoneCore lc = core();
        if (lc != null) lc.setSipPort(port);
        return DMErrorReturn.SUCCESS;
    }

    /** Registration refresh period in seconds, kept in the config file as keepalive_period. */
    public int setExpire(int expires) {
        if (expires <= 0) return DMErrorReturn.ERROR_WRONG_PARA_SECOND;
        // Saved as a string in the config file; nothing else validates or applies it here.
        AppConfig.getInstance().setProperty(DMConstants.DM_CONFIG_KEEPALIVE_PERIOD, String.valueOf(expires));
        return DMErrorReturn.SUCCESS;
    }

    public int setVideoSize(String value, Context context) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        if (value == null || !VIDEO_SIZES.contains(value)) return DMErrorReturn.ERROR_WRONG_PARA_VIDEOSIZE;
        PrefsHelper.putDefaultPref(DMConstants.DM_PREF_VIDEOSIZE, value, context);
        return DMErrorReturn.SUCCESS;
    }

    public int setVideoRotation(int rotation, Context context) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        // Only right angles are accepted: 0, 90, 180 or 270.
        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) return DMErrorReturn.ERROR_WRONG_PARA_ANGLE;
        PrefsHelper.putDefaultPref(DMConstants.DM_PREF_VIDEOROTATION, rotation, context);
        return DMErrorReturn.SUCCESS;
    }

    public int setCodecMime(String mime, Context context) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        if (mime == null || !VIDEO_CODECS.contains(mime)) return DMErrorReturn.ERROR_WRONG_PARA_CODECMIME;
        PrefsHelper.putDefaultPref(DMConstants.DM_PREF_VIDEOCODEC, mime, context);
        return DMErrorReturn.SUCCESS;
    }

    public int setAudioCodecMime(String mime, Context context) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        if (mime == null || !AUDIO_CODECS.contains(mime)) return DMErrorReturn.ERROR_WRONG_PARA_CODECMIME;
        PrefsHelper.putDefaultPref(DMConstants.DM_PREF_AUDIOCODEC, mime, context);
        return DMErrorReturn.SUCCESS;
    }

    /** 0 = back camera, 1 = front camera. */
    public int setCameraId(int cameraId, Context context) {
        if (context == null) return DMErrorReturn.ERROR_CONTEXT_IS_NULL;
        if (cameraId != 0 && cameraId != 1) return DMErrorReturn.ERROR_WRONG_PARA_CAMERAID;
        PrefsHelper.putDefaultPref(DMConstants.DM_PREF_CAMERAID, cameraId, context);
        return DMErrorReturn.SUCCESS;
    }

    // ---------------------------------------------------------------- blacklist

    /** Calls from a blacklisted account or device serial are declined without ringing. */
    public void addAccountToBlackList(Context context, String account, int type) {
        if (context == null || account == null) return;
        // Entries are kept per login account, with the type as the value; a non-empty value marks
        // the entry as active.
        PrefsHelper.putBlacklistValue(context, account(), account, String.valueOf(type));
    }

    public void removeAccountFromBlackList(Context context, String account) {
        if (context == null || account == null) return;
        // An empty value leaves the entry out of getNonEmptyBlacklist.
        PrefsHelper.putBlacklistValue(context, account(), account, "");
    }

    public List<String> getBlackList(Context context) {
        // A null context gives an empty list, which lets onCoreCallState and openVideoDevice run
        // before initialisation.
        if (context == null) return new java.util.ArrayList<>();
        return PrefsHelper.getNonEmptyBlacklist(context, account());
    }
}
