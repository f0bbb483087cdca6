/*
 * Response whose data field holds an ArrayList of PublishByTimeListEntity records.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.PublishByTimeListEntity;

import java.util.ArrayList;

public class PublishByTimeResponse extends LFBaseResponse {
	
	public ArrayList<PublishByTimeListEntity> data;
}
