/*
 * Response whose data field holds a list of HouseSoleListInfoModel entries.
 */
package com.branetia.newhouse.model.mine.privatehouse;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.List;

public class HouseSoleMyResponse  extends LFBaseResponse{
	
	public List<HouseSoleListInfoModel> data;

}
