/*
 * Paged message-center request for one user, sending type, offset, page size and user id.
 */
package com.branetia.newhouse.model.mine.message;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "announcement/getMessageCenter.rest")
public class MessageCenterRequest extends ApiEndpointRequest {
    /**
     * Starts at 3, so that value is sent unless the caller sets another one.
     */
    public int type = 3;
    public int offset;
    public int pageSize;
    public int userId;

    public MessageCenterRequest(Context context) {
        super(context);
    }
}
