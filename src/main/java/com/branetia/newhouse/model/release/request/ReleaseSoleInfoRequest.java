package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.ApiEndpointRequest;

/**
 * 发布独家出售. priceType 1 到手价, 2 各付; isOnlyOne/isFiveYears 1 when the remark says so.
 */
@RequestConfig(path = "/sole/releaseSoleInfo.rest")
public class ReleaseSoleInfoRequest extends ApiEndpointRequest {

	public ReleaseSoleInfoRequest(Context context) {
		super(context);
	}

	private String token;

	private int agentId;

	private int estateId;

	private int subEstateId;

	private String building;

	private String unitName;

	private String room;

	private BigDecimal spaceArea;

	private int bedroomSum;

	private int livingRoomSum;

	private int wcSum;

	private BigDecimal sellPrice;

	private int source;

	private int isSingleBudiling;

	private int isSingleUnit;

	private int isVilla;

	private String hostName;

	private String hostMobile;

	private int isOnlyOne;

	private int isFiveYears;

	private int priceType;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getAgentId() {
		return agentId;
	}

	public void setAgentId(int agentId) {
		this.agentId = agentId;
	}

	public int getEstateId() {
		return estateId;
	}

	public void setEstateId(int estateId) {
		this.estateId = estateId;
	}

	public int getSubEstateId() {
		return subEstateId;
	}

	public void setSubEstateId(int subEstateId) {
		this.subEstateId = subEstateId;
	}

	public String getBuilding() {
		return building;
	}

	public void setBuilding(String building) {
		this.building = building;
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

	public BigDecimal getSpaceArea() {
		return spaceArea;
	}

	public void setSpaceArea(BigDecimal spaceArea) {
		this.spaceArea = spaceArea;
	}

	public int getBedroomSum() {
		return bedroomSum;
	}

	public void setBedroomSum(int bedroomSum) {
		this.bedroomSum = bedroomSum;
	}

	public int getLivingRoomSum() {
		return livingRoomSum;
	}

	public void setLivingRoomSum(int livingRoomSum) {
		this.livingRoomSum = livingRoomSum;
	}

	public int getWcSum() {
		return wcSum;
	}

	public void setWcSum(int wcSum) {
		this.wcSum = wcSum;
	}

	public BigDecimal getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(BigDecimal sellPrice) {
		this.sellPrice = sellPrice;
	}

	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public int getIsSingleBudiling() {
		return isSingleBudiling;
	}

	public void setIsSingleBudiling(int isSingleBudiling) {
		this.isSingleBudiling = isSingleBudiling;
	}

	public int getIsSingleUnit() {
		return isSingleUnit;
	}

	public void setIsSingleUnit(int isSingleUnit) {
		this.isSingleUnit = isSingleUnit;
	}

	public int getIsVilla() {
		return isVilla;
	}

	public void setIsVilla(int isVilla) {
		this.isVilla = isVilla;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostMobile() {
		return hostMobile;
	}

	public void setHostMobile(String hostMobile) {
		this.hostMobile = hostMobile;
	}

	public int getIsOnlyOne() {
		return isOnlyOne;
	}

	public void setIsOnlyOne(int isOnlyOne) {
		this.isOnlyOne = isOnlyOne;
	}

	public int getIsFiveYears() {
		return isFiveYears;
	}

	public void setIsFiveYears(int isFiveYears) {
		this.isFiveYears = isFiveYears;
	}

	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}
}
