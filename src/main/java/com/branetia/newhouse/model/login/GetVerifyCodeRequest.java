/*
 * Carries only the mobile number. The setter stores it as given, so any format check must happen
 * before it is set; it is null until then.
 */
package com.branetia.newhouse.model.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 获取短信验证码
 */
@RequestConfig(path = "user/getVerifyCode.rest")
public class GetVerifyCodeRequest extends ApiEndpointRequest {

    private String mobile;

    public GetVerifyCodeRequest(Context context) {
        super(context);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
