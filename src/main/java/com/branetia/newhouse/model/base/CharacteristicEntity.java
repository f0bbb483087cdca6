/*
 * Serializable pair of an integer feature key and its display string.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 房源特色
 */
public class CharacteristicEntity implements Serializable {
    public int characteristicKey;  // 特色key
    public String characteristicValue; // 特色值
}
