/*
 * Response whose data field holds an ArrayList of PublishRecordEntity records.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.PublishRecordEntity;

import java.util.ArrayList;

public class PublishRecordResponse extends LFBaseResponse {

	public ArrayList<PublishRecordEntity> data;
}
