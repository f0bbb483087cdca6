/*
 * Serializable user profile from login, with every field public and read directly. status and
 * showHouseState are int flags whose values this class does not define.
 */
package com.branetia.newhouse.model.login;

import java.io.Serializable;

public class LoginData implements Serializable {

    public String userName;
    public String mobile;
    public String headUrl;
    public int userId;
    public int cityId;
    public int districtId;
    public int townId;
    public String hxId;
    public int status;//认证状态
    public int showHouseState; //开启上传户型开关
}
