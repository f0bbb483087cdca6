/*
 * Response whose data field holds an ArrayList of PublishCheckSummaryEntity records.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.PublishCheckSummaryEntity;

import java.util.ArrayList;

public class PublishCheckSummaryResponse extends LFBaseResponse {
	
	public ArrayList<PublishCheckSummaryEntity> data;

}
