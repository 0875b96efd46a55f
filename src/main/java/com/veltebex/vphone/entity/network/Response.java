/*
 * Result envelope with ret, msg and a data list of R2 elements.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response<R2> {

	@SerializedName("ret")
	public int ret;
	
	@SerializedName("msg")
	public String msg;
	
	@SerializedName("data")
	public  ArrayList<R2> data;
}
