package com.branetia.newhouse.model;

/**
 * One entry of the bank list: the bank name offered in the card-type picker.
 */
public class BankListEntity {

	private String bank;// 银行名称

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}
}
