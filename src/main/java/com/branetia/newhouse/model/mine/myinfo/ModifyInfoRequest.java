/*
 * Request that its annotation binds to the myspace/updateMyInfo.rest path. Callers fill the public
 * user id, user name, store name, company name and raw head-image bytes before use.
 */
package com.branetia.newhouse.model.mine.myinfo;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "myspace/updateMyInfo.rest",container = 2131558863,loading = 2130903212)
public class ModifyInfoRequest extends ApiEndpointRequest {

    public ModifyInfoRequest(Context context) {
        super(context);
    }

    public int userId;
    public String userName;
    public String storeName;
    public String companyName;
    public byte[] headImg;

}
