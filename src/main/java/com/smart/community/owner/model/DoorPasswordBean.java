/*
 * Serializable pair holding a door password string and a QR code string.
 */
package com.smart.community.owner.model;

import java.io.Serializable;

public class DoorPasswordBean implements Serializable {
    public String pwd;
    public String qrcode;
}
