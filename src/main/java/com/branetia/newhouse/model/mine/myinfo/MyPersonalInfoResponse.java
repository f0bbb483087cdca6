/*
 * Response whose data field holds one MyPersonalInfoData record, null until assigned.
 */
package com.branetia.newhouse.model.mine.myinfo;

import com.branetia.newhouse.base.LFBaseResponse;

public class MyPersonalInfoResponse extends LFBaseResponse {

    public MyPersonalInfoData data;
}
