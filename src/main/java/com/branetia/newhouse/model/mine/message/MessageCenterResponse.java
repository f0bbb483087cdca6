/*
 * Response carrying one page of MessageCenterData entries as a list.
 */
package com.branetia.newhouse.model.mine.message;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.List;

public class MessageCenterResponse extends LFBaseResponse {
    public List<MessageCenterData> data;
}
