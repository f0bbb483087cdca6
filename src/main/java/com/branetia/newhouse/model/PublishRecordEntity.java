/*
 * Bean holding publish counts by review outcome (succeeded, in review, failed and total), plus the
 * publish time both as a Date and as a separately set string.
 */
package com.branetia.newhouse.model;

import java.util.Date;

public class PublishRecordEntity {
	private int checkSucceed;// .发布成功
	private int checking;// .审核中
	private int checkFail;// .审核失败
	/**
	 * Stored on its own rather than computed. Nothing here makes it equal checkSucceed + checking
	 * + checkFail.
	 */
	private int checkTotal;// .已发布的房源数－总数
	private Date publishTime;// .发布时间
	private String publishTimeStr;// .发布时间String

	public int getCheckSucceed() {
		return checkSucceed;
	}

	public void setCheckSucceed(int checkSucceed) {
		this.checkSucceed = checkSucceed;

	}

	public int getChecking() {
		return checking;
	}

	public void setChecking(int checking) {
		this.checking = checking;
	}

	public int getCheckFail() {
		return checkFail;
	}

	public void setCheckFail(int checkFail) {
		this.checkFail = checkFail;
	}

	public int getCheckTotal() {
		return checkTotal;
	}

	public void setCheckTotal(int checkTotal) {
		this.checkTotal = checkTotal;
	}

	/**
	 * Returns the live Date instance, not a copy.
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

}
