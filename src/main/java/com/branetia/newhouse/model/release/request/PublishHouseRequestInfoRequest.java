/*
 * Request bound to /housePublishRecord/getPublishInfo.rest that carries a publish record id and a
 * house state. Both are boxed Integers with plain accessors, so each stays null until its setter
 * runs.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/housePublishRecord/getPublishInfo.rest", container = 2131558677)
public class PublishHouseRequestInfoRequest extends ApiEndpointRequest {

	public PublishHouseRequestInfoRequest(Context context) {
		super(context);
	}

	private static final String TAG = PublishHouseRequestInfoRequest.class.getSimpleName();

	/**
	 * 发布记录id
	 */
	private Integer publishId;
	
	private Integer houseState;

	/**
	 * 返回发布记录id
	 * 
	 * @return publishId 发布记录id
	 */
	public Integer getPublishId() {
		return publishId;
	}

	/**
	 * 设置发布记录id
	 * 
	 * @param publishId
	 *            发布记录id
	 */
	public void setPublishId(Integer publishId) {
		this.publishId = publishId;
	}

	/**
	 * Stored and returned unchanged; nothing here limits which values are accepted.
	 */
	public Integer getHouseState() {
		return houseState;
	}

	public void setHouseState(Integer houseState) {
		this.houseState = houseState;
	}
}
