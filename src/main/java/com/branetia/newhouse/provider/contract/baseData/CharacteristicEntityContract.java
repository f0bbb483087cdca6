/*
 * Declares the provider table for characteristic key/value pairs: ProviGen's @Column annotations
 * give each column an SQLite type, and @ContentUri marks the URI that BaseDataDBUtil reads and
 * writes.
 */
package com.branetia.newhouse.provider.contract.baseData;

import android.net.Uri;

import com.branetia.newhouse.provider.LFContract;
import com.tjeannin.provigen.annotation.Column;
import com.tjeannin.provigen.annotation.ContentUri;

public interface CharacteristicEntityContract extends LFContract {
    /**
     * copyDatabase also reads a table of this name from the bundled database.
     */
    public static final String TABLE_NAME = "characteristicentitycontract";

    @Column("TEXT")
    public static final String USERID = "userId";
    @Column("INTEGER")
    public static final String CHARACTERISTICKEY = "characteristicKey";
    @Column("TEXT")
    public static final String CHARACTERISTICVALUE = "characteristicValue";

    @ContentUri
    public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
            .appendPath(TABLE_NAME).build();
}
