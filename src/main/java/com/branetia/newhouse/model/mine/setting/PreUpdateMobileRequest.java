package com.branetia.newhouse.model.mine.setting;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * Checks the current mobile, its SMS code and the ID number before the phone number may be
 * changed.
 */
@RequestConfig(path = "/user/preUpdateMobile.rest")
public class PreUpdateMobileRequest extends ApiEndpointRequest {

    /**
     * 当前手机号
     */
    private String mobile;

    /**
     * 短信验证码
     */
    private String verifyCode;

    /**
     * 身份证号
     */
    private String idNo;

    public PreUpdateMobileRequest(Context context) {
        super(context);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}
