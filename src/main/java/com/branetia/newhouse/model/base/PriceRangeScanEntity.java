/*
 * Integer price bounds, min and max, with an integer unitScan and a unit string.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 价格滚动配置数据
 */
public class PriceRangeScanEntity implements Serializable {
    public int priceRangeMax;
    public int priceRangeMin;
    public int unitScan;
    public String unit;
}
