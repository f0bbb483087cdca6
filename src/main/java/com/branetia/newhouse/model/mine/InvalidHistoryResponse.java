/*
 * Response adding a single integer data value to the base response.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;

public class InvalidHistoryResponse extends LFBaseResponse {
	
	public int data;
	
}
