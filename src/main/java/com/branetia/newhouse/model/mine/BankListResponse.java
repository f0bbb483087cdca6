/*
 * Response whose data field carries an ArrayList of BankListEntity items.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.BankListEntity;

import java.util.ArrayList;

public class BankListResponse extends LFBaseResponse {

    public ArrayList<BankListEntity> data;
}
