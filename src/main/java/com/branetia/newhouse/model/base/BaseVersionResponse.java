/*
 * Response whose data is a single string, described as the base data version.
 */
package com.branetia.newhouse.model.base;

import com.branetia.newhouse.base.LFBaseResponse;

/**
 * <p/>
 * <p/>
 * 基础数据版本response
 */
public class BaseVersionResponse extends LFBaseResponse {
    public String data;
}
