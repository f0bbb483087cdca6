/*
 * Carries two strings, os and version, both stored as given and null until set. Nothing here
 * formats or compares versions, so the caller supplies both in the form the endpoint expects.
 */
package com.branetia.newhouse.model.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 检查新版本
 */
@RequestConfig(path = "user/updateVersion.rest")
public class UpdateVersionRequest extends ApiEndpointRequest {

    private String os;
    private String version;

    public UpdateVersionRequest(Context context) {
        super(context);
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
