/*
 * Declares the table that stores area range base data, each row holding a key, a description, min
 * and max bounds and a user ID.
 */
package com.branetia.newhouse.provider.contract.baseData;

import android.net.Uri;

import com.branetia.newhouse.provider.LFContract;
import com.tjeannin.provigen.annotation.Column;
import com.tjeannin.provigen.annotation.ContentUri;

/**
 * 面积段基础数据存储契约
 */
public interface ApartmentEntityContract extends LFContract {
    /**
     * KEY值
     */
    @Column(Column.Type.TEXT)
    String KEY = "key";
    /**
     * 面积段描述
     */
    @Column(Column.Type.TEXT)
    String DESC = "desc";
    /**
     * 面积介于min~max中间
     */
    @Column(Column.Type.TEXT)
    String MIN = "min";
    /**
     * Both bounds are TEXT columns, so SQL comparisons on them are by text unless cast; "100"
     * sorts before "20".
     */
    @Column(Column.Type.TEXT)
    String MAX = "max";
    /**
     * 用户登录ID
     */
    @Column(Column.Type.TEXT)
    String USERID = "userId";

    public static final String TABLE_NAME = "apartment_entity_contract";

    @ContentUri
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath(TABLE_NAME).build();
}
