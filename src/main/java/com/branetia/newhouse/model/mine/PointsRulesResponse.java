/*
 * Response wrapping a single PointsRulesData object as its data.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;

public class PointsRulesResponse extends LFBaseResponse {
	public PointsRulesData data;
}
