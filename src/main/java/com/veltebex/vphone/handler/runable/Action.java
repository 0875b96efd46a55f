/*
 * Callback with no arguments and no result, the work unit that BlockingAction and QueuedAction
 * wrap.
 */
package com.veltebex.vphone.handler.runable;

public interface Action {
    void call();
}
