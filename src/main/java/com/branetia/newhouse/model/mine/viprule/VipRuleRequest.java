/*
 * Request bound to myspace/myVipInfo.rest. Its only input is the public userId, left at 0 unless a
 * caller sets it.
 */
package com.branetia.newhouse.model.mine.viprule;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "myspace/myVipInfo.rest",container = 2131558999,loading = 2130903212)
public class VipRuleRequest extends ApiEndpointRequest {

    public VipRuleRequest(Context context) {
        super(context);
    }

    public int userId;
}
