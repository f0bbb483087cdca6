/*
 * Serializable verification record for a user, with every field public. It repeats every LoginData
 * field and adds region names, spreadId, code, image and code urls, phone and remark.
 */
package com.branetia.newhouse.model.login;

import java.io.Serializable;

public class UserAuthData implements Serializable {

    public int cityId;
    public String cityName;
    public int districtId;
    public String districtName;
    public int townId;
    public String townName;
    public String userName;
    public String spreadId;
    public String mobile;
    public String headUrl;
    public String code;
    public String codeUrl;
    public String cardUrl;
    public String hxId;
    public int status;//认证状态
    public int showHouseState; //开启上传户型开关
    public String phone;
    public String remark;
    public int userId;
}
