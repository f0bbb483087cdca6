/*
 * Response wrapping a single UserRulesData object as its data.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.UserRulesData;

public class UserRuleResponse extends LFBaseResponse {
	public UserRulesData data;
}
