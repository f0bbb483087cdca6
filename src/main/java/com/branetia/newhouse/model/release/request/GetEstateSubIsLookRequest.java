/*
 * Request bound to /release/getEstateSubIsLook.rest carrying one sub-estate id. The id is a
 * primitive int, so it reads as 0 until setSubEstateId runs, and an unset request looks the same
 * as one holding id 0.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/release/getEstateSubIsLook.rest", container = 2131558919, loading = 2130903212)
public class GetEstateSubIsLookRequest extends ApiEndpointRequest {

	public GetEstateSubIsLookRequest(Context context) {
		super(context);
	}

	/**
	 * 楼盘id
	 */
	private int subEstateId;

	/**
	 * 返回楼盘id
	 * 
	 * @return subEstateId 楼盘id
	 */
	public int getSubEstateId() {
		return subEstateId;
	}

	/**
	 * 设置楼盘id
	 *
	 * @param subEstateId
	 *            楼盘id
	 */
	public void setSubEstateId(int subEstateId) {
		this.subEstateId = subEstateId;
	}
}
