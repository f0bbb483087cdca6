/*
 * Response whose data is the CityConfigData that getCityConfigService records.
 */
package com.branetia.newhouse.model.city;

import com.branetia.newhouse.base.LFBaseResponse;

public class CityConfigResponse extends LFBaseResponse {
    public CityConfigData data;
}
