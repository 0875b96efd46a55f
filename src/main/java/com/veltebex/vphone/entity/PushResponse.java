/*
 * Push message envelope holding a type string and a payload of type R3.
 */
package com.veltebex.vphone.entity;

import com.google.gson.annotations.SerializedName;

public class PushResponse<R3> {
	@SerializedName("push_type")
	public String push_type;
	
	@SerializedName("data")
	public R3 data;
}
