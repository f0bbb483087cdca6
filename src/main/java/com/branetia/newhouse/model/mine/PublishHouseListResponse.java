/*
 * Response whose data field holds a list of PublishHouseEntity records.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.PublishHouseEntity;

import java.util.List;

public class PublishHouseListResponse extends LFBaseResponse {

	public List<PublishHouseEntity> data;
}
