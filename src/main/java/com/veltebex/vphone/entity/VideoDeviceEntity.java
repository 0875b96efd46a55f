/*
 * Video device record filled by Gson from keys such as dev_sn and room_id, plus a bitmap field for
 * a decoded picture.
 */
package com.veltebex.vphone.entity;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class VideoDeviceEntity {

	@SerializedName("dev_sn")
	public String dev_sn;

	@SerializedName("room_id")
	public String room_id;

	@SerializedName("room_code")
	public String room_code;

	@SerializedName("dev_name")
	public String dev_name;

	@SerializedName("capture_image")
	public String capture_image;
	
	@SerializedName("bitmap")
	public Bitmap bitmap;
	
	/**
	 * Leaves bitmap out, so the text holds only the string fields.
	 */
	@Override
	public String toString() {
		return "VideoDevice{" +
				"dev_sn='" + dev_sn + '\'' +
				", room_id='" + room_id + '\'' +
				", room_code='" + room_code + '\'' +
				", dev_name='" + dev_name + '\'' +
				", capture_image='" + capture_image + '\'' +
				'}';
	}
}
