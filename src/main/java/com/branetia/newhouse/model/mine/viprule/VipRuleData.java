/*
 * Plain holder of VIP status and day count, plus rule and expiry text.
 */
package com.branetia.newhouse.model.mine.viprule;

public class VipRuleData {
    public int isVip;
    public int useDays;
    public String vipRule;
    public String expireDate;
}
