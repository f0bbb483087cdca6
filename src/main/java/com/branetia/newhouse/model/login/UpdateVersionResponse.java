/*
 * Response that exposes UpdateVersionData through getData and setData. With no import for that
 * type, it comes from this login package.
 */
package com.branetia.newhouse.model.login;

import com.branetia.newhouse.base.LFBaseResponse;

public class UpdateVersionResponse extends LFBaseResponse {

    private UpdateVersionData data;

    public UpdateVersionData getData() {
        return data;
    }

    public void setData(UpdateVersionData data) {
        this.data = data;
    }
}
