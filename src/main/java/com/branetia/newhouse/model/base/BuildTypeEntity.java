/*
 * Building type with a display value and its second-level child types.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p/>
 * 房屋类型
 */
public class BuildTypeEntity implements Serializable {
    /**
     * Boxed Byte, so it may be null and only holds -128 to 127.
     */
    public Byte buildTypeKey;        //建筑类型key
    public String buildTypeValue;    //建筑类型value
    public ArrayList<HouseChildEntity> data;  // 用于房源二级分类中的二级数据存放
}
