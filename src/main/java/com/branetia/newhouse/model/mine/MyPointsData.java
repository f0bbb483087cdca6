/*
 * Points summary payload holding balance, amount, a bank-binding flag that starts at 0, and bank
 * details.
 */
package com.branetia.newhouse.model.mine;

public class MyPointsData {

    public double blance;
    public int money;

    public int isBindbankCode = 0;
    public String bankCode;
    public String bankName;
    public String promptMessage;
}
