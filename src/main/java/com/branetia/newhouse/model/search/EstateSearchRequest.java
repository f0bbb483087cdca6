/*
 * Request for the estate/getEstateBySearch path that carries a search string and a city code, each
 * set through its accessors; the Context goes to the superclass.
 */
package com.branetia.newhouse.model.search;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "estate/getEstateBySearch")
public class EstateSearchRequest extends ApiEndpointRequest {

    /**
     * 搜索字符串
     */
    private String searchStr;

    /**
     * 城市编码
     */
    private int cityid;

    public EstateSearchRequest(Context context) {
        super(context);
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    /**
     * Stays 0 until setCityid is called.
     */
    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }
}
