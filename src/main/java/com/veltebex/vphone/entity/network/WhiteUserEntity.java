/*
 * One whitelist entry: device type, name, VoIP account, community code and serial number, all read
 * as strings by Gson.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class WhiteUserEntity {
	/** 设备类型 */
	@SerializedName("dev_type")
	public String dev_type;
	
	/** 设备名称 */
	@SerializedName("dev_name")
	public String dev_name;
	
	/** 设备VoIP账号 */
	@SerializedName("dev_voip_account")
	public String dev_voip_account;
	
	/** 社区编码 */
	@SerializedName("community_code")
	public String community_code;
	
	/** 设备SN */
	@SerializedName("dev_sn")
	public String dev_sn;

	/**
	 * Lists all five fields in declaration order, quoting each value.
	 */
	@Override
	public String toString() {
		return "WhiteUserEntity{" +
				"dev_type='" + dev_type + '\'' +
				", dev_name='" + dev_name + '\'' +
				", dev_voip_account='" + dev_voip_account + '\'' +
				", community_code='" + community_code + '\'' +
				", dev_sn='" + dev_sn + '\'' +
				'}';
	}
}
