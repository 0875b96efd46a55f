/*
 * Wraps one screen-dim wake lock that also turns the screen on when acquired. acquireScreenOn
 * takes it without a timeout, so the screen stays on until the lock is released.
 */
package com.veltebex.vphone.utils;

import android.content.Context;
import android.os.PowerManager;

/** 唤醒锁工具类，用于点亮设备屏幕 */
public class WakeLockHelper {
    Context context;
    PowerManager powerManager;
    PowerManager.WakeLock wakeLock;

    /**
     * 构造方法
     * @param context 上下文环境
     */
    public WakeLockHelper(Context context) {
        // Creates the lock once per helper; the wake-up flag makes acquiring it light the screen,
        // not just keep it on.
        this.context = context;
        // 获取电源管理器
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // 创建唤醒锁，获取时点亮屏幕（屏幕可变暗）
        wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.SCREEN_DIM_WAKE_LOCK,
                "WakeAndLock");
    }

    /**
     * 获取唤醒锁，使屏幕保持亮起状态
     */
    public void acquireScreenOn() {
        //点亮屏幕
        wakeLock.acquire();
        // 记录日志
        Logger2.info("DMWakeAndLock", "screenOn");
    }
}
