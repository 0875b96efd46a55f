/*
 * Public fields for one Bluetooth device record; name-based mapping such as Gson's default matches
 * the exact snake_case spellings like dev_sn and dev_mac.
 */
package com.smart.community.owner.model;

public class BluetoothDeviceBean {
    public String ekey;
    public String cardno;
    public String dev_sn;
    public String dev_sn_simple;
    public int dev_type;
    public String dev_mac;
    public String dev_name;


}
