/*
 * Holds one row of the by-time publish list as a plain bean, tying a publish record to its house
 * and to the outcome of review. It is not Serializable, unlike the collection and history entries,
 * so it cannot go where a Serializable is required, such as a Serializable intent extra.
 */
package com.branetia.newhouse.model;

import java.util.Date;

/**
 * One publish record in the by-time list: the house, when it was published, and its review state
 * (checkState 1, 2 or 3 with the text checkStateStr; resultTime and checkFaild once reviewed).
 */
public class PublishByTimeListEntity {

	/**
	 * Identifies the publish record itself; houseId below identifies the house it concerns, so the
	 * two are separate keys.
	 */
	private int publishId;
	private int houseId;
	private int houseState;
	private String estateName;
	private int livingRoomSum;
	private int bedroomSum;
	private int wcSum;
	/**
	 * An int, while the collection, history and detail models hold area as BigDecimal, so a
	 * fractional area cannot be stored here.
	 */
	private int spaceArea;
	private Date publishTime;
	/**
	 * A byte, so only values from -128 to 127 fit; the setter passes any of them through.
	 */
	private byte checkState;
	private String checkStateStr;
	/**
	 * Null until set, since Date fields default to null, so readers must handle a missing review
	 * time and a missing failure text.
	 */
	private Date resultTime;
	private String checkFaild;

	public int getPublishId() {
		return publishId;
	}

	public void setPublishId(int publishId) {
		this.publishId = publishId;
	}

	public int getHouseId() {
		return houseId;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public int getHouseState() {
		return houseState;
	}

	public void setHouseState(int houseState) {
		this.houseState = houseState;
	}

	public String getEstateName() {
		return estateName;
	}

	public void setEstateName(String estateName) {
		this.estateName = estateName;
	}

	public int getLivingRoomSum() {
		return livingRoomSum;
	}

	public void setLivingRoomSum(int livingRoomSum) {
		this.livingRoomSum = livingRoomSum;
	}

	public int getBedroomSum() {
		return bedroomSum;
	}

	public void setBedroomSum(int bedroomSum) {
		this.bedroomSum = bedroomSum;
	}

	public int getWcSum() {
		return wcSum;
	}

	public void setWcSum(int wcSum) {
		this.wcSum = wcSum;
	}

	public int getSpaceArea() {
		return spaceArea;
	}

	public void setSpaceArea(int spaceArea) {
		this.spaceArea = spaceArea;
	}

	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public byte getCheckState() {
		return checkState;
	}

	public void setCheckState(byte checkState) {
		this.checkState = checkState;
	}

	public String getCheckStateStr() {
		return checkStateStr;
	}

	public void setCheckStateStr(String checkStateStr) {
		this.checkStateStr = checkStateStr;
	}

	public Date getResultTime() {
		return resultTime;
	}

	public void setResultTime(Date resultTime) {
		this.resultTime = resultTime;
	}

	public String getCheckFaild() {
		return checkFaild;
	}

	public void setCheckFaild(String checkFaild) {
		this.checkFaild = checkFaild;
	}
}
