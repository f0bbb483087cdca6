/*
 * Response that carries the server time as a public long, which is 0 until assigned.
 */
package com.branetia.newhouse.model.login;

import com.branetia.newhouse.base.LFBaseResponse;

public class GetServerTimeResponse extends LFBaseResponse {

    public long data;

}
