/*
 * Unlike the other requests here, mobile and verifyCode are public fields with no accessors, so
 * callers assign them directly; both start null.
 */
package com.branetia.newhouse.model.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 手机号 + 验证码登录
 */
@RequestConfig(path = "user/login.rest")
public class LoginRequest extends ApiEndpointRequest {

    public String mobile;

    public String verifyCode;

    public LoginRequest(Context context) {
        super(context);
    }
}
