/*
 * Result with only a ret code and a msg.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class RemoteEntity {
	@SerializedName("ret")
	public int ret;
	
	@SerializedName("msg")
	public String msg;
}
