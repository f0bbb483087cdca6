/*
 * Request bound to /announcement/getAnnouncementImage.rest that holds one city id. The id is a
 * boxed Integer, so it stays null until setCityId is called, and the getter returns exactly what
 * was stored.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/announcement/getAnnouncementImage.rest", container = 2131558945)
public class AnnouncementRequest extends ApiEndpointRequest {

	public AnnouncementRequest(Context context) {
		super(context);
	}
		
	/**
	 * 所在城市
	 */
	private Integer cityId;

	/**
	 * 返回所在城市
	 * 
	 * @return cityId 所在城市
	 */
	public Integer getCityId() {
		return cityId;
	}

	/**
	 * 设置所在城市
	 * 
	 * @param cityId
	 *            所在城市
	 */
	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

}
