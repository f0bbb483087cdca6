/*
 * Plain record of one cash withdrawal entry, pairing raw state and time values with ready-made
 * display strings.
 */
package com.branetia.newhouse.model.mine;

public class CashRecordData {
    public String orderNo;
    /** 提现时所花积分 **/
    public int payNum;
    /** 根据不同的状态提示信息 **/
    public String payStateStr;
    public int payState;
    /** 显示申请时间展示信息 **/
    public String createtimeStr;
    public long createtime;
    public String remark;
}
