/*
 * Serializable pair of an integer decoration key and its display value.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 装修类型
 */
public class DecorationEntity implements Serializable {
    public int decorationKey;        //装修key
    public String decorationValue;   //装修value
}
