/*
 * Declares the provider table for commission key/value pairs: @Column gives each column its SQLite
 * type, and @ContentUri marks the URI that BaseDataDBUtil reads and writes.
 */
package com.branetia.newhouse.provider.contract.baseData;

import android.net.Uri;

import com.branetia.newhouse.provider.LFContract;
import com.tjeannin.provigen.annotation.Column;
import com.tjeannin.provigen.annotation.ContentUri;

public interface CommissionEntityContract extends LFContract {
    /**
     * copyDatabase also reads a table of this name from the bundled database.
     */
    public static final String TABLE_NAME = "commission_entity_contract";
    @Column("TEXT")
    public static final String USERID = "userId";
    @Column("INTEGER")
    public static final String COMMISSIONKEY = "commissionKey";
    @Column("TEXT")
    public static final String COMMISSIONVALUE = "commissionValue";

    @ContentUri
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath(TABLE_NAME).build();
}
