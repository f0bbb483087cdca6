/*
 * Getter/setter bean for one published listing's review summary. It holds publish and result
 * times, estate and sub-estate, rent and sale prices, area, room counts, review state and
 * rejection reason, points, a hot value, and counts of successful and failed publishes. Date
 * fields sit next to preformatted String fields that are set on their own, so nothing keeps
 * publishTime and publishTimeStr in step. No accessor checks or converts its value.
 */
package com.branetia.newhouse.model;

import java.util.Date;

public class PublishCheckSummaryEntity {
	private Date publishTime;// 发布时间
	private String publishTimeStr;// 发布时间String
	private int checkSucceed;// 已发布的房源数—— 发布成功数
	private String estateName;// 小区名称
	/* 房源信息 */
	private long rentPrice;// 租赁价格
	private long sellPrice;// 售卖价格
	private int spaceArea;// 建筑面积
	/**
	 * The rejection reason code is a byte kept next to the free-text checkFaild. Neither setter
	 * touches the other field.
	 */
	private byte checkFaildType;
	private String checkFaild;// 审核驳回原因
	private String checkStateStr;
	/**
	 * The byte state and checkStateStr are independent, so setting one leaves the other unchanged.
	 */
	private byte checkState;

	public String getEstateName() {
		return estateName;
	}

	public void setEstateName(String estateName) {
		this.estateName = estateName;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this entity.
	 */
	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public String getPublishTimeStr() {
		return publishTimeStr;
	}

	public void setPublishTimeStr(String publishTimeStr) {
		this.publishTimeStr = publishTimeStr;
	}

	public long getRentPrice() {
		return rentPrice;
	}

	public void setRentPrice(long rentPrice) {
		this.rentPrice = rentPrice;
	}

	public long getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(long sellPrice) {
		this.sellPrice = sellPrice;
	}

	public int getSpaceArea() {
		return spaceArea;
	}

	public void setSpaceArea(int spaceArea) {
		this.spaceArea = spaceArea;
	}

	public byte getCheckFaildType() {
		return checkFaildType;
	}

	public void setCheckFaildType(byte checkFaildType) {
		this.checkFaildType = checkFaildType;
	}

	public String getCheckFaild() {
		return checkFaild;
	}

	public void setCheckFaild(String checkFaild) {
		this.checkFaild = checkFaild;
	}

	private int bedroomSum;// 卧室数量

	private int livingRoomSum;// 客厅数量
	private int wcSum;// 卫生间数量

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

	/**
	 * An int rather than a boolean. Any value is kept as given.
	 */
	private int isHot;

	public int getIsHot() {
		return isHot;
	}

	public void setIsHot(int isHot) {
		this.isHot = isHot;
	}

	/**
	 * houseId, subEstateId and publishId are separate ints, and none is derived from another.
	 */
	private int houseId;// 房源ID

	public int getHouseId() {
		return houseId;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;

	}

	private int houseState;// 房源状态

	public int getHouseState() {
		return houseState;
	}

	public void setHouseState(int houseState) {
		this.houseState = houseState;
	}

	private int points;// 积分

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	private int subEstateId;// 子小区ID

	public int getSubEstateId() {
		return subEstateId;
	}

	public void setSubEstateId(int subEstateId) {
		this.subEstateId = subEstateId;
	}

	private Date resultTime;			// 审核结果时间

	/**
	 * Like publishTime, this returns the mutable Date instance held here.
	 */
	public Date getResultTime() {
		return resultTime;
	}

	public void setResultTime(Date resultTime) {
		this.resultTime = resultTime;
	}

	/**
	 * A count of failed publishes, paired with checkSucceed through the accessors just below.
	 */
	private int checkFail ;			// 已发布的房源数—— 发布失败

	public int getCheckSucceed() {
		return checkSucceed;
	}

	public void setCheckSucceed(int checkSucceed) {
		this.checkSucceed = checkSucceed;
	}

	public int getCheckFail() {
		return checkFail;
	}

	public void setCheckFail(int checkFail) {
		this.checkFail = checkFail;
	}

	private int publishId ;
	
	
	public int getPublishId() {
		return publishId;
	}

	public void setPublishId(int publishId) {
		this.publishId = publishId;
	}




}
