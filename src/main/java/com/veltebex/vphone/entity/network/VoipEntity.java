/*
 * Login or call reply that carries the VoIP account name and password along with ret and msg.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class VoipEntity {

	@SerializedName("ret")
	public int ret;
	
	@SerializedName("msg")
	public String msg;
	
	@SerializedName("voip_account")
	public String voip_account;
	
	@SerializedName("voip_pwd")
	public String voip_pwd;

	/**
	 * Writes msg, account, password, then ret, in that order.
	 */
	@Override
	public String toString() {
		return "{" +
				"msg='" + msg + '\'' +
				", voip_account='" + voip_account + '\'' +
				", voip_pwd='" + voip_pwd + '\'' +
				", ret=" + ret +
				'}';
	}
}
