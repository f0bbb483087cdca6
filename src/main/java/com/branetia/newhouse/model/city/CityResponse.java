/*
 * Response carrying every city as a list of CityObjResponse in data.
 */
package com.branetia.newhouse.model.city;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.List;

/**
 * 所有城市信息
 */
public class CityResponse extends LFBaseResponse {

    public List<CityObjResponse> data;
}
