/*
 * Response whose only own field is a single integer data value.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;

public class InvalidFavoriteResponse extends LFBaseResponse {

	public int data;
	
}
