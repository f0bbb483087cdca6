/*
 * Request that its annotation binds to myspace/getPersonalInformation.rest. Its only input is the
 * public userId, which stays 0 unless a caller sets it.
 */
package com.branetia.newhouse.model.mine.myinfo;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "myspace/getPersonalInformation.rest",container = 2131558863,loading = 2130903212)
public class MyPersonalInfoRequest extends ApiEndpointRequest {

    public MyPersonalInfoRequest(Context context) {
        super(context);
    }

    public int userId;
}
