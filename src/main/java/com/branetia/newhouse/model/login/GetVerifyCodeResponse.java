package com.branetia.newhouse.model.login;

import com.branetia.newhouse.base.LFBaseResponse;

/**
 * Carries only the status and message of the verification code request.
 */
public class GetVerifyCodeResponse extends LFBaseResponse {
}
