/*
 * Response carrying one page of CashRecordData entries as a list.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.List;

public class CashRecordResponse extends LFBaseResponse {
    public List<CashRecordData> data;
}
