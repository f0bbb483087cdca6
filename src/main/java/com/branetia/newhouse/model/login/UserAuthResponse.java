/*
 * Credentials reply whose public data field holds the UserAuthData record, null until assigned.
 */
package com.branetia.newhouse.model.login;

import com.branetia.newhouse.base.LFBaseResponse;

public class UserAuthResponse extends LFBaseResponse {

    public UserAuthData data;
}
