/*
 * Identifies one house by subEstateId, building, unit and room. subEstateId is a boxed Integer
 * that stays null until set, and the three strings are stored unchecked. The fields match
 * CheckHouseIsRentRequest, so the two differ only in the path they are bound to.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * Checks that the house (estate, building, unit, room) may be published for sale.
 */
@RequestConfig(path = "/release/checkHouseIsSale.rest")
public class CheckHouseIsSaleRequest extends ApiEndpointRequest {

	public CheckHouseIsSaleRequest(Context context) {
		super(context);
	}

	/**
	 * Boxed, so a missing sub-estate is null rather than 0.
	 */
	private Integer subEstateId;

	private String buildingName;

	private String unitName;

	private String room;

	public Integer getSubEstateId() {
		return subEstateId;
	}

	public void setSubEstateId(Integer subEstateId) {
		this.subEstateId = subEstateId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}
}
