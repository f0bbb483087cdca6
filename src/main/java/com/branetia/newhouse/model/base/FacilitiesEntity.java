/*
 * Serializable pair of an integer facility key and its display value.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 配备
 */
public class FacilitiesEntity implements Serializable {
    public int facilitiesKey;  // 配备Key
    public String facilitiesValue;  // 配备值
}
