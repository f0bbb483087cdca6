/*
 * Response wrapping a single MyPointsData object as its data.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;

public class MyPointsResponse extends LFBaseResponse {
    public MyPointsData data;
}
