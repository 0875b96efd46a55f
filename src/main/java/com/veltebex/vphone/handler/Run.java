/*
 * Lets code on any thread run an action on the main looper and wait for it to finish. A single
 * lazily created SerialHandler carries the work.
 */
package com.veltebex.vphone.handler;

import android.os.Looper;

import com.veltebex.vphone.handler.runable.Action;

/**
 * Runs work on the UI thread through a SerialHandler on the main looper.
 */
public final class Run {
    private static SerialHandler uiHandler;

    private Run() {
    }

    private static synchronized SerialHandler ui() {
        // The handler is created on first use; the method is synchronized, so concurrent first
        // calls still share one handler.
        if (uiHandler == null) uiHandler = new SerialHandler(Looper.getMainLooper(), 16, true);
        return uiHandler;
    }

    /**
     * Runs the action on the UI thread and returns once it has run. On the UI thread itself it runs
     * at once, since waiting there for the queue would never end.
     */
    public static void onUiSync(Action action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.call();
            return;
        }
        // The wrapper lets this thread block in awaitDone until the UI thread has called the
        // action.
        BlockingAction task = new BlockingAction(action);
        ui().postPrimary(task);
        task.awaitDone();
    }
}
