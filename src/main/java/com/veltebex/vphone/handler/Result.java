/*
 * Handle a caller keeps for a posted task, used to cancel it or to check whether it has finished.
 */
package com.veltebex.vphone.handler;

public interface Result
{
    void cancel();
    boolean isDone();
}
