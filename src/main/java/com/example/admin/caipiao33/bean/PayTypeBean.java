/*
 * Read-only holder of one payment type except image, whose setter lets code replace the icon
 * address after the object is built.
 */
package com.example.admin.caipiao33.bean;

/**
 * 充值类型：code 选出 TopupActivity 的充值方式，image 为图标地址（可为相对路径）
 */
public class PayTypeBean {
    private String code;
    private String name;
    private String desc;
    private String image;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
