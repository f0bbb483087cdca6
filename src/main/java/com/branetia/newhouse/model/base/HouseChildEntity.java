/*
 * Second-level building type held in BuildTypeEntity.data; its boxed Byte key may be null.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 子类的房屋类型
 */
public class HouseChildEntity implements Serializable {
    public Byte houseChildKey;        //建筑类型key
    public String houseChildValue;    //建筑类型value
}
