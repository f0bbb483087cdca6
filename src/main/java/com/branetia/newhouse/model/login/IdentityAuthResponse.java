package com.branetia.newhouse.model.login;

import com.branetia.newhouse.base.LFBaseResponse;

/**
 * 认证证件信息
 */
public class IdentityAuthResponse extends LFBaseResponse {
}
