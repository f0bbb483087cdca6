/*
 * Response shape for the info update, with its payload as one plain string.
 */
package com.branetia.newhouse.model.mine.myinfo;

import com.branetia.newhouse.base.LFBaseResponse;

public class ModifyInfoResponse extends LFBaseResponse {

    public String data;

}
