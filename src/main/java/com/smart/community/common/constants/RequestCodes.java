/*
 * Request codes for camera, gallery, storage and location, offset from one private base so they
 * stay distinct.
 */
package com.smart.community.common.constants;

public final class RequestCodes {

    private static final int BASE_CODE = 0x0100;

    //相机
    public static final int CAMERA = BASE_CODE + 1;
    //相册
    public static final int GALLERY = BASE_CODE + 2;
    //内存卡
    public static final int SDCARD = BASE_CODE + 3;

    public static final int LOCATION = BASE_CODE + 4;
}
