/*
 * Carries the user id, the feedback text and the device description as three plain properties. The
 * strings are stored as given, with no length or emptiness check, so an empty message is not
 * rejected here.
 */
package com.branetia.newhouse.model.mine.setting;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * Sends the user's feedback text with a description of the device and network.
 */
@RequestConfig(path = "myspace/feedBack.rest")
public class FeedBackRequest extends ApiEndpointRequest {

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int userId;

    /**
     * 意见内容
     */
    private String message;

    /**
     * 设备及网络信息
     */
    private String typeDesignation;

    public FeedBackRequest(Context context) {
        super(context);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTypeDesignation() {
        return typeDesignation;
    }

    public void setTypeDesignation(String typeDesignation) {
        this.typeDesignation = typeDesignation;
    }
}
