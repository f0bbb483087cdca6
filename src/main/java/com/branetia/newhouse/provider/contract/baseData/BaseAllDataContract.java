/*
 * Declares the table that records base data requests: the data version, request stage, request
 * time, request state and user ID.
 */
package com.branetia.newhouse.provider.contract.baseData;

import android.net.Uri;

import com.branetia.newhouse.provider.LFContract;
import com.tjeannin.provigen.annotation.Column;
import com.tjeannin.provigen.annotation.ContentUri;

/**
 * 基础数据请求存储契约
 */
public interface BaseAllDataContract extends LFContract {
    /**
     * 数据版本号
     */
    @Column(Column.Type.TEXT)
    String DATAVERSION = "dataversion";
    /**
     * 请求阶段
     */
    @Column(Column.Type.TEXT)
    String REQUEST_STAGE = "requestStage";
    /**
     * 请求时间
     */
    @Column(Column.Type.TEXT)
    String REQUEST_TIME = "requestTime";
    /**
     * 请求状态
     */
    @Column(Column.Type.INTEGER)
    String REQUEST_STATE = "requestState";

    /**
     * 用户登录ID
     */
    @Column(Column.Type.TEXT)
    String USERID = "userId";


    /**
     * LFProvider creates this table on a fresh install and on upgrade from version 1 or 2;
     * requestState is its only INTEGER column, and the others are TEXT.
     */
    public static final String TABLE_NAME = "base_all_data_contract";

    @ContentUri
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath(TABLE_NAME).build();
}
