package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 钥匙
 */
public class KeysEntity implements Serializable {
    /**
     * One entry of BaseAllData.keys; the int key defaults to 0.
     */
    public int keysKey;   // 钥匙key
    public String keysValue;   // 钥匙值
}
