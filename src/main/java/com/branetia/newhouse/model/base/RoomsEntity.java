package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 室
 */
public class RoomsEntity implements Serializable {
    /**
     * One entry of BaseAllData.rooms; the int key defaults to 0.
     */
    public int roomKey;  // 室key
    public String roomValue; // 室值
}
