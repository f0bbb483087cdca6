package com.branetia.newhouse.model.house.response;

import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.widget.swipe.LFSwipeResponse;

/**
 * 出租房源列表Response：data 为一页房源
 */
public class HouseRentListResponse extends LFSwipeResponse<HouseRentDetailInfoModel> {
}
