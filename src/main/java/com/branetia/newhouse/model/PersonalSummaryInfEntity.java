package com.branetia.newhouse.model;

import java.io.Serializable;

/**
 * The personal summary shown on the Mine tab (myspace/getPersonalSummaryInfo.rest). It travels
 * to the points screen as a Serializable argument.
 */
public class PersonalSummaryInfEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String headUrl;// 头像地址
	private String realName;// 真实姓名
	private String userName;// 昵称
	private String phone;// 手机号
	private String bankCode;// 银行卡号
	private String cardUrl;// 名片地址
	private String codeUrl;// 二维码地址
	private String code;// 邀请码
	private String bankName;// 开户银行
	private String cityName;// 城市名称
	private int isVip;// 会员类型: 1 会员, 2 认证
	private int vipLevel;// 会员等级 1-4
	private int status;// 帐户状态: 1 正常, 2 审核中, 3 禁用, 4 审核失败
	private int publishCount;// 发布数
	private int favoriteCount;// 收藏数
	private int historyCount;// 浏览记录数
	private int money;// 可提现金额
	private int cityId;// 城市id
	private int showMarqueeState;// 跑马灯显示状态
	private double blance;// 尧币余额

	public String getHeadUrl() {
		return headUrl;
	}

	public String getRealName() {
		return realName;
	}

	public String getUserName() {
		return userName;
	}

	public String getPhone() {
		return phone;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getCardUrl() {
		return cardUrl;
	}

	public String getCodeUrl() {
		return codeUrl;
	}

	public String getCode() {
		return code;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCityName() {
		return cityName;
	}

	public int getIsVip() {
		return isVip;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public int getStatus() {
		return status;
	}

	public int getPublishCount() {
		return publishCount;
	}

	public int getFavoriteCount() {
		return favoriteCount;
	}

	public int getHistoryCount() {
		return historyCount;
	}

	public int getMoney() {
		return money;
	}

	public int getCityId() {
		return cityId;
	}

	public int getShowMarqueeState() {
		return showMarqueeState;
	}

	public double getBlance() {
		return blance;
	}
}
