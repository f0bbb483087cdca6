/*
 * Gathers who is reporting, by userId and mobile, and the estate they describe, by name, address
 * and free-text message. userId is a boxed Integer, so it can stay null, unlike the int ids in
 * most other requests here. All strings are stored unchecked.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 问题反馈: an estate the agent could not find.
 */
@RequestConfig(path = "/release/estateSuggestion.rest")
public class EstateSuggestionRequest extends ApiEndpointRequest {

	public EstateSuggestionRequest(Context context) {
		super(context);
	}

	private Integer userId;

	private String mobile;

	private String estateName;

	private String estateAddress;

	/**
	 * Stored as given; an empty message is not rejected here.
	 */
	private String message;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEstateName() {
		return estateName;
	}

	public void setEstateName(String estateName) {
		this.estateName = estateName;
	}

	public String getEstateAddress() {
		return estateAddress;
	}

	public void setEstateAddress(String estateAddress) {
		this.estateAddress = estateAddress;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
