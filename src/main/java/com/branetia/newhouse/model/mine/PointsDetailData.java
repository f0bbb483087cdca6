/*
 * One points history entry with amount, reason, estate name and time.
 */
package com.branetia.newhouse.model.mine;

public class PointsDetailData {
	public int paySum;
	public String payReason;
	public String estateName;
	public String createtimeStr;
	public long createtime;

}
