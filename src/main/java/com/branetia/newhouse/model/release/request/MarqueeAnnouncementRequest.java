/*
 * Sends only a cityId, boxed as Integer so that it is null rather than 0 when never set.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 跑马灯公告 of a city.
 */
@RequestConfig(path = "/announcement/getMarqueeAnnouncement.rest")
public class MarqueeAnnouncementRequest extends ApiEndpointRequest {

	public MarqueeAnnouncementRequest(Context context) {
		super(context);
	}

	private Integer cityId;

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}
}
