/*
 * Response carrying one page of PointsDetailData entries as a list.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.List;

public class PointsDetailResponse extends LFBaseResponse {
    public List<PointsDetailData> data;
}
