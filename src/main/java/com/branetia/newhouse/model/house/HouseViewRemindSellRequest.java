/*
 * Request subclass that adds no fields and inherits everything from HouseViewRemindBaseRequest.
 * Its annotation only binds the /searchSellHouse/isViewHouseSell.rest path, a container id and the
 * shared loading layout.
 */
package com.branetia.newhouse.model.house;

import android.content.Context;

import com.branetia.newhouse.R;
import com.elvitor.framework.network.RequestConfig;

/**
 * @desc 出售房源用户看房一次性信息提示请求
 */
@RequestConfig(
        container = 2131558830,
        loading = R.layout.parts_loading,
        path = "/searchSellHouse/isViewHouseSell.rest"
)
public class HouseViewRemindSellRequest extends HouseViewRemindBaseRequest{

    private static final String TAG = HouseViewRemindSellRequest.class.getSimpleName();

    public HouseViewRemindSellRequest(Context context) {
        super(context);
    }

}
