/*
 * Request bound to /redPacket/getRestRedPacket.rest carrying one user id. The id is a boxed
 * Integer, so it is null until setUserId runs, unlike the primitive userId fields of the myspace
 * requests, which default to 0.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/redPacket/getRestRedPacket.rest", container = 2131558970, loading = 2130903212)
public class GetRestRedPacketRequest extends ApiEndpointRequest {
	
	public GetRestRedPacketRequest(Context context) {
		super(context);
	}

	/**
	 * 用户id
	 */
	private Integer userId;

	/**
	 * 返回用户id
	 * 
	 * @return userId 用户id
	 */
	public Integer getUserId() {
		return userId;
	}

	/**
	 * 设置用户id
	 * 
	 * @param userId
	 *            用户id
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

}
