package com.smart.community.owner.model;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class UpdateBean implements Serializable {
    /**
     * 版本号
     */
    public int versionCode;
    /**
     * 版本名称
     */
    public String versionName;
    /**
     * 更新日志
     */
    public String updateInfo;
    /**
     * 安装包地址
     */
    public String apkUrl;
}
