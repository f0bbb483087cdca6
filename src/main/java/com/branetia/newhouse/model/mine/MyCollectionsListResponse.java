/*
 * Response whose data field holds an ArrayList of MyCollectionsEntity records.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.MyCollectionsEntity;

import java.util.ArrayList;

public class MyCollectionsListResponse extends LFBaseResponse {
	
	public ArrayList<MyCollectionsEntity> data ;

}
