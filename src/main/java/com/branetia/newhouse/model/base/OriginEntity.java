/*
 * Serializable pair of an integer listing-source key and its value.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 房源的来源
 */
public class OriginEntity implements Serializable {
    public int originKey;  // 房源来源key
    public String originValue; // 房源来源value
}
