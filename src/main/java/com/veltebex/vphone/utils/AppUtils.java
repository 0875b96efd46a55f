/*
 * Gets the process's Application object, the app's label and package name, and checks whether a
 * named process is running. The Application is found by reflection on android.app.ActivityThread.
 * getApplication calls its getApplication method first, and if that yields null or throws,
 * getApplicationFallback reads the mInitialApplication field of the same current-thread object.
 * Reflection failures are logged through Logger2 by exception name only, and the method returns
 * null.
 */
package com.veltebex.vphone.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/** 应用工具类，提供与应用相关的通用方法 */
public class AppUtils {
  /**
   * 获取当前应用的Application实例
   *
   * @return 当前应用的Application对象，获取失败返回null
   */
  public static Application getApplication() {
    Application application = null;
    // Holds the name of the single reflection exception that was caught, or stays null on success.
    String exceptionType = null;

    // currentActivityThread is static, so invoke gets a null receiver; its result is then the
    // receiver for the getApplication call.
    try {
      // 通过反射获取ActivityThread类
      Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
      // 获取当前ActivityThread实例
      Object activityThread =
          activityThreadClass
              .getMethod("currentActivityThread")
              .invoke(null, (Object[]) null);
      // 获取Application实例
      application =
          (Application)
              activityThreadClass
                  .getMethod("getApplication")
                  .invoke(activityThread, (Object[]) null);
    } catch (ClassNotFoundException e) {
      exceptionType = "ClassNotFoundException";
    } catch (NoSuchMethodException e) {
      exceptionType = "NoSuchMethodException";
    } catch (IllegalAccessException e) {
      exceptionType = "IllegalAccessException";
    } catch (IllegalArgumentException e) {
      exceptionType = "IllegalArgumentException";
    } catch (InvocationTargetException e) {
      exceptionType = "InvocationTargetException";
    }

    // Logs only the exception name, not its message or stack trace, and only when Logger2 output
    // is enabled.
    if (exceptionType != null) {
      Logger2.error("AppUtils", exceptionType);
    }

    // 当反射获取失败时，使用备用方法
    if (application == null) {
      // The fallback runs after an exception and also when the call returned null without
      // throwing; if it fails too, a second error is logged and null is returned.
      application = getApplicationFallback();
    }

    return application;
  }

  /**
   * 获取应用名称
   *
   * @param context 上下文
   * @return 应用名称，获取失败返回null
   */
  public static synchronized String getAppName(Context context) {
    // Any exception ends in null, including getString failing when labelRes is 0 because the label
    // was literal text rather than a resource.
    try {
      PackageManager packageManager = context.getPackageManager();
      // 获取应用信息
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      // 获取应用标签（名称）资源ID
      int labelResId = packageInfo.applicationInfo.labelRes;
      // 通过资源ID获取应用名称
      return context.getResources().getString(labelResId);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 判断指定应用进程是否存活
   *
   * @param context 上下文
   * @param processName 进程名
   * @return 存活返回true，否则返回false
   */
  public static boolean isAppAlive(Context context, String processName) {
    // Returns true at the first entry whose processName equals the argument exactly,
    // case-sensitive; the verdict is logged with Log.i directly, bypassing Logger2's switch.
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
    for (int i = 0; i < appProcessList.size(); i++) {
      RunningAppProcessInfo appProcess = appProcessList.get(i);
      if (appProcess.processName.equals(processName)) {
        Log.i(
            "NotificationLaunch",
            String.format("the %s is running, isAppAlive return true", processName));
        return true;
      }
    }
    Log.i(
        "NotificationLaunch",
        String.format("the %s is not running, isAppAlive return false", processName));
    return false;
  }

  /**
   * 获取Application实例的备用方法
   *
   * @return Application对象，获取失败返回null
   */
  private static Application getApplicationFallback() {
    Application application = null;
    String exceptionType = null;

    try {
      // setAccessible is needed because mInitialApplication is not public.
      Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
      // 获取mInitialApplication字段
      Field mInitialApplicationField = activityThreadClass.getDeclaredField("mInitialApplication");
      // 获取当前ActivityThread实例
      Object activityThread =
          activityThreadClass
              .getMethod("currentActivityThread")
              .invoke(null, (Object[]) null);
      // 设置字段可访问
      mInitialApplicationField.setAccessible(true);
      // 获取Application实例
      application = (Application) mInitialApplicationField.get(activityThread);
      // Returns from inside the try on success, which may still be null if the field is unset.
      return application;
    } catch (ClassNotFoundException e) {
      exceptionType = "ClassNotFoundException";
    } catch (NoSuchFieldException e) {
      exceptionType = "NoSuchFieldException";
    } catch (IllegalAccessException e) {
      exceptionType = "IllegalAccessException";
    } catch (IllegalArgumentException e) {
      exceptionType = "IllegalArgumentException";
    } catch (NoSuchMethodException e) {
      exceptionType = "NoSuchMethodException";
    } catch (InvocationTargetException e) {
      exceptionType = "InvocationTargetException";
    }

    if (exceptionType != null) {
      Logger2.error("AppUtils", exceptionType);
    }
    return application;
  }

  /**
   * 获取应用的包名
   *
   * @param context 上下文
   * @return 包名，获取失败返回空字符串
   */
  public static synchronized String getAppPackageName(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      // 获取包信息
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      return packageInfo.packageName;
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A lookup failure yields an empty string here, where getAppName yields null.
    return "";
  }
}
