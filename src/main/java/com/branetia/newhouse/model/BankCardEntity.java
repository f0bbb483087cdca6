package com.branetia.newhouse.model;

import java.io.Serializable;

/**
 * A bank card as shown on the bind and success screens: holder name, card type (bank) and number.
 */
public class BankCardEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;// 持卡人姓名

	private String bankCardType;// 银行卡种类

	private String cardNumber;// 银行卡号

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBankCardType() {
		return bankCardType;
	}

	public void setBankCardType(String bankCardType) {
		this.bankCardType = bankCardType;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
}
