/*
 * Response whose data field holds a list of MyForcodeEntity records.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.MyForcodeEntity;

import java.util.List;

public class MyForcodeListResponse extends LFBaseResponse {

	public List<MyForcodeEntity> data;
}
