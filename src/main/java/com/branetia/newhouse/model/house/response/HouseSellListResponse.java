package com.branetia.newhouse.model.house.response;

import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.widget.swipe.LFSwipeResponse;

/**
 * 出售房源列表Response：data 为一页房源
 */
public class HouseSellListResponse extends LFSwipeResponse<HouseSellDetailInfoModel> {
}
