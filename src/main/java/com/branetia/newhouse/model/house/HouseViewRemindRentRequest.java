/*
 * Request subclass that adds no fields and inherits everything from HouseViewRemindBaseRequest.
 * Its annotation only binds the /searchRentHouse/isViewHouseRent.rest path, a container id and the
 * shared loading layout.
 */
package com.branetia.newhouse.model.house;

import android.content.Context;

import com.branetia.newhouse.R;
import com.elvitor.framework.network.RequestConfig;

/**
 * @desc 租房房源用户看房一次性信息提示请求
 */
@RequestConfig(
        container = 2131558810,
        loading = R.layout.parts_loading,
        path = "/searchRentHouse/isViewHouseRent.rest"
)
public class HouseViewRemindRentRequest extends HouseViewRemindBaseRequest {

    private static final String TAG = HouseViewRemindRentRequest.class.getSimpleName();

    public HouseViewRemindRentRequest(Context context) {
        super(context);
    }

}
