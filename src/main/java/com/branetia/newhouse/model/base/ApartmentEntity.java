/*
 * Serializable layout entry with integer min and max bounds, a string key and a description.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 户型实体类
 */
public class ApartmentEntity implements Serializable {
    public int max;
    public int min;
    public String key;
    public String desc;
}
