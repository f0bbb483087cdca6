/*
 * Request for one user's personal summary, keeping the user id private behind a getter and setter.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/myspace/getPersonalSummaryInfo.rest")
public class PersonalSummaryInfoRequest extends ApiEndpointRequest {

    /**
     * Boxed Integer, so it stays null until setUserId is called.
     */
    private Integer userId;

    public PersonalSummaryInfoRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
