/*
 * Serializable integer area bounds, min and max, plus a unit string and an integer unitScan.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 面积滚动配置数据
 */
public class AcreageRangeScanEntity implements Serializable {
    public int acreageRangeMax;
    public int acreageRangeMin;
    public String unit;
    public int unitScan;
}
