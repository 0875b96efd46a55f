/*
 * Callback with no arguments that returns a value; BlockingFunc runs it and passes the value to
 * its waiters.
 */
package com.veltebex.vphone.handler.runable;

public interface Func<Out> {
    Out call();
}
