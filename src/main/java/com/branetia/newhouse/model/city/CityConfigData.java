/*
 * Cached city settings; loadCityConfigData accepts them only when cityId is above zero.
 */
package com.branetia.newhouse.model.city;

import java.io.Serializable;

/**
 * <p/>
 *
 *  城市介绍
 */
public class CityConfigData implements Serializable {

    public int cityId;
    public int unitType; // 面积单位
    public int saleRentType; // 价格版本

}
