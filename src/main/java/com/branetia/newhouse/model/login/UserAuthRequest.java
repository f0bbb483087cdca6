/*
 * Requests a user's credentials from the userCredentials path, keyed by the public userId field,
 * which stays 0 until the caller assigns it. It shares IdentityAuthRequest's container and loading
 * layout.
 */
package com.branetia.newhouse.model.login;

import android.content.Context;

import com.branetia.newhouse.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(container = 2131558500,
               loading = R.layout.network_loading_with_circle,
               path = "user/userCredentials.rest")
public class UserAuthRequest extends ApiEndpointRequest {

    public int userId;

    public UserAuthRequest(Context context) {
        super(context);
    }
}
