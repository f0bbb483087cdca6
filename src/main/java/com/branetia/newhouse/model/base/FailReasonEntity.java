/*
 * Serializable occupancy-status option: a plain integer key and a value string.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 入住情况
 */
public class FailReasonEntity implements Serializable {
    public int key;  // 入住情况key
    public String value; // 入住情况value
}
