/*
 * Request bound to /release/getUnitList.rest that pairs a sub-estate id with a building number.
 * Both values go through plain setters and are read back unchanged. The id is a primitive int that
 * defaults to 0, while the building number is a String that stays null until set. Its annotation
 * uses the same container and loading values as GetEstateSubIsLookRequest.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/release/getUnitList.rest", container = 2131558919, loading = 2130903212)
public class GetUnitListRequest extends ApiEndpointRequest {

	public GetUnitListRequest(Context context) {
		super(context);
	}

	/**
	 * 楼盘Id
	 */
	private int subEstateId;
	/**
	 * 楼栋号
	 */
	private String buildingNumber;

	/**
	 * 返回楼盘Id
	 * 
	 * @return subEstateId 楼盘Id
	 */
	public int getSubEstateId() {
		return subEstateId;
	}

	/**
	 * 设置楼盘Id
	 * 
	 * @param subEstateId
	 *            楼盘Id
	 */
	public void setSubEstateId(int subEstateId) {
		this.subEstateId = subEstateId;
	}

	/**
	 * 返回楼栋号
	 * 
	 * @return buildingNumber 楼栋号
	 */
	public String getBuildingNumber() {
		return buildingNumber;
	}

	/**
	 * 设置楼栋号
	 * 
	 * @param buildingNumber
	 *            楼栋号
	 */
	public void setBuildingNumber(String buildingNumber) {
		this.buildingNumber = buildingNumber;
	}

}
