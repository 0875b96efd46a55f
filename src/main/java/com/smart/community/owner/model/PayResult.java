/*
 * Plain holder that pairs a payment record id string with trade information, kept as an untyped
 * Object and returned unchanged.
 */
package com.smart.community.owner.model;

public class PayResult {
    private String payRecordId;
    private Object tradeInfo;

    public String getPayRecordId() {
        return payRecordId;
    }

    public void setPayRecordId(String payRecordId) {
        this.payRecordId = payRecordId;
    }

    public Object getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(Object tradeInfo) {
        this.tradeInfo = tradeInfo;
    }
}
