/*
 * Serializable pair of an integer title-certificate key and its value.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 权纸
 */
public class RightHabitudeEntity implements Serializable {
    public int rightHabitudeKey;  // 权纸key
    public String rightHabitudeValue; // 权纸值
}
