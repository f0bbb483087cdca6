/*
 * Serializable pair of an integer commission id and its value string.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

public class CommissionEntity implements Serializable {
    public int commissionKey;  // 佣金ID
    public String commissionValue; // 佣金值
}
