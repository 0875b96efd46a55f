/*
 * Read-only payment record in which every field has only a getter. It holds the codes and the
 * amount as ints and the time as a long. Because it is Serializable, it travels whole in an intent
 * extra.
 */
package com.smart.community.owner.model;

import java.io.Serializable;

/**
 * One payment from pay/record. billType 1 house, 2 parking space; type 1 arrears, otherwise
 * prestore; status 1 unpaid, 2 paid, 3 failed, 4 closed; amount in fen; time in epoch ms.
 * Serializable because the detail screen receives it as an intent extra.
 */
public class PaymentRecord implements Serializable {
    private String id;
    private int billType;
    private int type;
    private String parentName;
    private String targetNo;
    private int status;
    /**
     * The amount is in fen as an int, so 1234 means 12.34 yuan.
     */
    private int amount;
    private long time;

    public String getId() {
        return id;
    }

    public int getBillType() {
        return billType;
    }

    public int getType() {
        return type;
    }

    public String getParentName() {
        return parentName;
    }

    public String getTargetNo() {
        return targetNo;
    }

    public int getStatus() {
        return status;
    }

    public int getAmount() {
        return amount;
    }

    public long getTime() {
        return time;
    }
}
