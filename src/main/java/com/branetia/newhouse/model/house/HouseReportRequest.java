/*
 * Reports a listing under the informHouse path set in its RequestConfig, carrying user id, house
 * id, house state and reason as ints that default to 0.
 */
package com.branetia.newhouse.model.house;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;
import unnamed.ApiEndpointRequest;

/**
 * 举报房源请求；informReasons 为举报原因 1、2、3
 */
@RequestConfig(path = "/houseInform/informHouse.rest")
public class HouseReportRequest extends ApiEndpointRequest {

    private int userId;
    private int houseId;
    /**
     * Carried alongside houseId, the same pair that HouseBaseDetailInfoModel.equals uses to tell
     * listings apart.
     */
    private int houseState;
    /**
     * A single int, so one request carries one reason; the setter does not restrict it to the
     * listed values.
     */
    private int informReasons;

    public HouseReportRequest(Context context) {
        super(context);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getHouseState() {
        return houseState;
    }

    public void setHouseState(int houseState) {
        this.houseState = houseState;
    }

    public int getInformReasons() {
        return informReasons;
    }

    public void setInformReasons(int informReasons) {
        this.informReasons = informReasons;
    }
}
