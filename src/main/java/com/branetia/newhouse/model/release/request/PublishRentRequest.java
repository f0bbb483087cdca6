/*
 * Collects everything needed to publish one rental: the submitting user, estate and sub-estate
 * ids, the address within the estate, size and layout, rent, source, three building-type flags and
 * the host lists. It is a flat bean with a getter and setter per field and no checks. Any
 * validation, such as making hostName and hostMobile line up, rests with the caller.
 * PublishSellRequest has nearly the same fields but uses agentId instead of userId and sellPrice
 * instead of rentPrice, and has no balconySum.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.ApiEndpointRequest;

/**
 * 发布出租. hostName and hostMobile are comma-joined lists in the same order; token makes a repeated submit recognisable.
 */
@RequestConfig(path = "/release/publishRent.rest")
public class PublishRentRequest extends ApiEndpointRequest {

	public PublishRentRequest(Context context) {
		super(context);
	}

	private String token;

	/**
	 * A primitive int, as are estateId and subEstateId, so each reads 0 until set.
	 */
	private int userId;

	private int estateId;

	private int subEstateId;

	/**
	 * building, unitName and room are free text stored unchanged, and each is null when never set.
	 */
	private String building;

	private String unitName;

	private String room;

	/**
	 * BigDecimal keeps the value as given, so 89.50 keeps its scale of 2, whereas a double would
	 * hold a binary approximation.
	 */
	private BigDecimal spaceArea;

	/**
	 * bedroomSum, livingRoomSum, wcSum and balconySum are ints with no lower bound checked here.
	 */
	private int bedroomSum;

	private int livingRoomSum;

	private int wcSum;

	/**
	 * Exact decimal, like spaceArea; it is null when never set, not zero.
	 */
	private BigDecimal rentPrice;

	private int balconySum;

	/**
	 * An int code passed through unchanged; 0 when unset.
	 */
	private int source;

	/**
	 * isSingleBudiling, isSingleUnit and isVilla are int flags rather than booleans, each 0 until
	 * set.
	 */
	private int isSingleBudiling;

	private int isSingleUnit;

	private int isVilla;

	/**
	 * hostName and hostMobile pair up by position: with hostName "A,B" and hostMobile "m1,m2", A
	 * goes with m1. Nothing here checks that both lists have the same count.
	 */
	private String hostName;

	private String hostMobile;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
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

	public BigDecimal getRentPrice() {
		return rentPrice;
	}

	public void setRentPrice(BigDecimal rentPrice) {
		this.rentPrice = rentPrice;
	}

	public int getBalconySum() {
		return balconySum;
	}

	public void setBalconySum(int balconySum) {
		this.balconySum = balconySum;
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
}
