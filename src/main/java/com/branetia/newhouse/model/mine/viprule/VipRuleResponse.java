/*
 * Response whose data field holds a single VipRuleData record.
 */
package com.branetia.newhouse.model.mine.viprule;

import com.branetia.newhouse.base.LFBaseResponse;

public class VipRuleResponse extends LFBaseResponse {

    public VipRuleData data;
}
