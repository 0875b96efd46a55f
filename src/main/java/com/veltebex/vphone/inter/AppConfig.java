/*
 * Singleton that keeps the app's server settings in a properties file in the app's private files
 * directory. On init, a bundled raw resource is copied there if the file is absent, and four
 * server keys are read into fields. hasProperty and getProperty reread the file on every call, and
 * setProperty rewrites it. The URL and port getters fall back to DMConstants or BuildConfigUtil
 * when a key was missing. init must run before copyRawResource because it sets resources, and
 * hasProperty runs init itself when configFilePath is still null.
 */
package com.veltebex.vphone.inter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.veltebex.vphone.R;
import com.veltebex.vphone.utils.AppUtils;
import com.veltebex.vphone.utils.Logger2;
import com.veltebex.vphone.config.DMConstants;
import com.pritania.android.architecture.utils.BuildConfigUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class AppConfig {
    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialisation
     * guarantees it is created only once.
     */
    private static class InstanceHolder {
        private static final AppConfig INSTANCE = new AppConfig();
    }

    public static AppConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }
    private AppConfig() {
    }

    private Context context = null;
    private Resources resources;
    private String filesDirPath;
    /**
     * Reassigned by every hasProperty call; getProperty reads this field right after hasProperty
     * has set it.
     */
    private File configFile = null;
    /**
     * Static and public; it stays null until init, and hasProperty treats null as the signal to
     * run init.
     */
    public static String configFilePath;
    /**
     * These four fields are set only by init, and only for keys present in the file; setProperty
     * does not refresh them, so changed server keys take effect at the next init.
     */
    private String videoServerIp;
    private String videoServerPort;
    private String appServerIp;
    private String appServerPort;


    /**
     * Falls back to the application when init was never called, but that path leaves resources
     * unset.
     */
    public Context getContext() {
        if (context == null) {
            context = AppUtils.getApplication();
        }
        return context;
    }

    /**
     * Only the file name of outFilePath_ is passed on, and copyRawResource writes that name into
     * the files directory. The existence check therefore matches only paths directly inside
     * getFilesDir, as configFilePath is. An existing file is never overwritten, so values written
     * by setProperty survive later init calls.
     */
    public void copyResourceIfAbsent(final int resId, final String outFilePath_) throws IOException {
        File outFile = new File(outFilePath_);
        if (!outFile.exists()) {
            this.copyRawResource(resId, outFile.getName());
        }
    }

    public void init(Context context) {
        this.context = context;
        this.resources = context.getResources();
        filesDirPath = context.getFilesDir().getAbsolutePath();
        // configFilePath is assigned before the hasProperty calls below, so their null check does
        // not call init again.
        configFilePath = filesDirPath + "/.dmconfig_default.properties";
        try {
            // A failed copy is only logged; hasProperty then finds no file and returns false, so
            // the server fields stay null and their getters use the fallbacks.
            this.copyResourceIfAbsent(R.raw.dmconfig_default, configFilePath);
        } catch (IOException ex) {
            Logger2.error("DMConfigManager","Occur IOException when read config");
        }
        if (hasProperty("video_server_ip")) {
            videoServerIp = getProperty("video_server_ip");
            Logger2.error("DMConfigManager","video_server_ip =" + videoServerIp);
        }

        if (hasProperty("video_server_port")) {
            videoServerPort = getProperty("video_server_port");
            Logger2.error("DMConfigManager","video_server_port =" + videoServerPort);
        }

        if (hasProperty("app_server_ip")) {
            appServerIp = getProperty("app_server_ip");
            Logger2.error("DMConfigManager","app_server_ip =" + appServerIp);
        }

        if (hasProperty("app_server_port")) {
            appServerPort = getProperty("app_server_port");
            Logger2.error("DMConfigManager","app_server_port =" + appServerPort);
        }
    }

    /**
     * Read-modify-write of the whole file: existing pairs are loaded, one key is put, and store
     * writes every pair back with a header comment, dropping any comments the file had.
     */
    public void setProperty(String key, String value){
        Properties properties;
        OutputStream output = null;
        try {
            // configFile is null until hasProperty has run once; a missing file is created empty
            // so the load below reads nothing.
            if (configFile == null || !configFile.exists()) {
                Logger2.error("DMConfigManager", "dmConfigFile = " + configFilePath + ",context = " + context);
                configFile = new File(configFilePath);
                configFile.getParentFile().mkdirs();
                configFile.createNewFile();
            }
            properties = new Properties();
            properties.load(new FileInputStream(configFile));
            properties.put(key, value);
            output = new FileOutputStream(configFile);
            // 以适合使用 load 方法加载到 Properties 表中的格式，
            // 将此 Properties 表中的属性列表（键和元素对）写入输出流
            properties.store(output, "尝试写入数据");
        } catch (IOException e) {
            Logger2.error("DMConfigManager", "出错了 " + e.toString());
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Reports whether the key is present by loading the whole file again; a key written as "key="
     * counts as present because its value is "" and not null.
     */
    public boolean hasProperty(String key){
        if (configFilePath==null)
            init(AppUtils.getApplication());
        configFile = new File(configFilePath);
        if (configFile.exists()) {
            Properties props = new Properties();
            InputStream is = null;
            String value = null;
            try {
                is = new FileInputStream(configFile);
                // 从输入流中读取属性列表（键和元素对）
                props.load(is);
                value = props.getProperty(key, null);
                return value != null;
            } catch (Exception e) {
                // Any failure while reading or parsing counts as the key being absent.
                return false;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Logger2.error("DMConfigManager", "文件不存在");
            return false;
        }
    }

    /**
     * Loads the file a second time after hasProperty; returns null when the key is absent or
     * reading fails, and may return "".
     */
    public String getProperty(String key) {
        if (hasProperty(key)) {
            Properties properties = new Properties();
            try {
                properties.load(new FileInputStream(configFile));
                String value = properties.getProperty(key, null);
                return value;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * openFileOutput with MODE_PRIVATE creates or truncates the named file in the app's files
     * directory, so outputFileName_ must be a bare name without path separators.
     */
    public void copyRawResource(final int resourceId, final String outputFileName_) throws IOException {
        final FileOutputStream outputStream = getContext().openFileOutput(outputFileName_, Context.MODE_PRIVATE);

        final InputStream inputStream = resources.openRawResource(resourceId);

        byte[] buf = new byte[8048];
        int bytesRead;
        // Copies in fixed-size chunks until read signals end of stream with -1.
        while ((bytesRead = inputStream.read(buf)) != -1) {
            outputStream.write(buf, 0, bytesRead);
        }

        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    public String getVideoServerIp() {
        // The fallback is stored in the field, so once the domain has been used it is returned on
        // every later call.
        if (videoServerIp == null || "".equals(videoServerIp)) {
            videoServerIp = DMConstants.getDOMAIN();
        }
        return videoServerIp;
    }

    public String getVideoServerPort() {
        if (videoServerPort == null || "".equals(videoServerPort)) {
            videoServerPort = DMConstants.PORT;
        }
        return videoServerPort;
    }

    private String getServerBaseUrl() {
        String urlBase = "";
        if (appServerIp == null || "".equals(appServerIp) || appServerPort == null || "".equals(appServerPort)) {
            urlBase = String.valueOf(BuildConfigUtil.getBaseUrl()).replaceAll("/+$", ""); // setting, not the DMConstants hosts
            Logger2.error("DMVPhone", "ServerIP:" + urlBase);
        } else {
            urlBase = "http://" + appServerIp + ":" + appServerPort;
            Logger2.error("DMVPhone", "ServerIP:" + urlBase);
        }
        return urlBase;
    }

    public String getLoginUrl() {
        return getServerBaseUrl() + "/veltebex/vphone/login";
    }

    public String getCallUrl() {
        return getServerBaseUrl() + "/veltebex/vphone/call";
    }

    public String getLoginInfoUrl() {
        return getServerBaseUrl() + "/veltebex/vphone/login/info";
    }

    public String getWhitelistUrl() {
        return getServerBaseUrl() + "/veltebex/vphone/whitelist";
    }

    public String getRemoteControlUrl() {
        return getServerBaseUrl() + "/veltebex/vphone/remote_control";
    }

    public String getEventUrl() {
        return getServerBaseUrl() + "/veltebex/vphone/event";
    }

    
    public String getKeepalivePeriod() {
        String expire = "";
        // Read from the file on each call, with "1200" as the default; the value is returned as a
        // string.
        if (hasProperty("keepalive_period")) {
            expire = getProperty("keepalive_period");
        } else {
            expire = "1200";
        }
        Log.e("setExpire", "expire: " + expire);
        return expire;
    }
}
