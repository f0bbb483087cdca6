/*
 * Preset area range option: an integer id and its display string.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 面积
 */
public class ListAcreageEntity implements Serializable {
    public int acreageRangeId;  // 面积id
    public String acreageRangeStr; // 面积值
}
