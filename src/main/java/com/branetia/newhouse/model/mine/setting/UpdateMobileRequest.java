/*
 * Request bound to /user/updateMobile.rest that carries an SMS code plus the old and new mobile
 * numbers. Unlike most sibling requests, its fields are private and reached only through plain
 * getters and setters. Each accessor stores or returns the value unchanged, with no check for null
 * or format.
 */
package com.branetia.newhouse.model.mine.setting;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/user/updateMobile.rest", loading = 2130903212, container = 2131558626)
public class UpdateMobileRequest extends ApiEndpointRequest {
    /**
     * 短信验证码
     */
    private String verifyCode;
    /**
     * 原手机号
     */
    private String srcMobile;
    /**
     * 新手机号
     */
    private String modifiedMobile;

    public UpdateMobileRequest(Context context) {
        super(context);
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }


    public String getSrcMobile() {
        return srcMobile;
    }

    public void setSrcMobile(String srcMobile) {
        this.srcMobile = srcMobile;
    }

    public String getModifiedMobile() {
        return modifiedMobile;
    }

    public void setModifiedMobile(String modifiedMobile) {
        this.modifiedMobile = modifiedMobile;
    }
}
