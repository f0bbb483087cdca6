/*
 * Login reply whose public data field holds the LoginData profile, null until assigned.
 */
package com.branetia.newhouse.model.login;

import com.branetia.newhouse.base.LFBaseResponse;

public class LoginResponse extends LFBaseResponse {

    public LoginData data;
}
