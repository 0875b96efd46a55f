/*
 * Contract for a payment action, started by one no-argument pay call.
 */
package com.pritania.pay.sdk;

/**
 * 支付接口
 */
public interface PayExecutor {

    void pay();
}
