/*
 * Read-only holder for a user's profile, contact data, city, status and image addresses. No
 * setters are shown, so the values are filled from outside the class.
 */
package com.branetia.newhouse.model;

public class UserModel {

	/**
	 * All numeric fields are Integer wrappers, so any getter can return null, and unboxing it into
	 * an int would throw.
	 */
	private Integer userId;// 用户id

	private String mobile;// 用户手机号码

	private Integer integral;// 用户积分

	private String userName;// 用户名称

	private Integer isBindbankCode;// 是否绑定银行代码
	
	private String bankCode;// 银行代码

	private Integer smsid;

	private Integer cityId;// 用户城市id

	private Integer status;// 用户状态ID

	private String headUrl;// 头像地址

	private String cardUrl;// 名片地址

	private String codeUrl;// 二维码地址

	private Integer isVip;// 是否VIP

	public Integer getUserId() {
		return userId;
	}

	public String getMobile() {
		return mobile;
	}

	public Integer getIntegral() {
		return integral;
	}

	public String getUserName() {
		return userName;
	}

	public Integer getIsBindbankCode() {
		return isBindbankCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public Integer getSmsid() {
		return smsid;
	}

	public Integer getCityId() {
		return cityId;
	}

	public Integer getStatus() {
		return status;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public String getCardUrl() {
		return cardUrl;
	}

	public String getCodeUrl() {
		return codeUrl;
	}

	public Integer getIsVip() {
		return isVip;
	}

}
