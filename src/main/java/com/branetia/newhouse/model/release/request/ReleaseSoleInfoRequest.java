/*
 * Request body for the sole-sale release endpoint. It takes all sale fields from
 * PublishSellRequest and adds three int flags, each with a plain getter and setter.
 */
package com.branetia.newhouse.model.release.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

/**
 * 发布独家出售: the sale fields, and priceType 1 到手价, 2 各付; isOnlyOne/isFiveYears 1 when the remark says so.
 */
@RequestConfig(path = "/sole/releaseSoleInfo.rest")
public class ReleaseSoleInfoRequest extends PublishSellRequest {

	/**
	 * The context goes straight to the PublishSellRequest constructor.
	 */
	public ReleaseSoleInfoRequest(Context context) {
		super(context);
	}

	/**
	 * These are ints, not booleans, so a flag that is never set stays at 0.
	 */
	private int isOnlyOne;

	private int isFiveYears;

	private int priceType;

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
