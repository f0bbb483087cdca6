/*
 * Response carrying the region configuration as a list of ProvinceEntity in data.
 */
package com.branetia.newhouse.model.base;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.ArrayList;

/**
 * <p/>
 * <p/>
 * 区域配置信息
 */
public class CountryResponse extends LFBaseResponse {
    public ArrayList<ProvinceEntity> data;
}
