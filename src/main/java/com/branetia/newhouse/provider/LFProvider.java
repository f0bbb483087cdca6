/*
 * Declares the app's SQLite database for the framework provider base class: its file name, its
 * version and the contracts whose tables it holds. On a fresh install the open helper creates one
 * table for each listed contract. On upgrade it replays version steps from the stored version
 * forward.
 */
package com.branetia.newhouse.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.branetia.newhouse.provider.contract.SearchHistoryContract;
import com.branetia.newhouse.provider.contract.baseData.ApartmentEntityContract;
import com.branetia.newhouse.provider.contract.baseData.BaseAllDataContract;
import com.branetia.newhouse.provider.contract.baseData.CharacteristicEntityContract;
import com.branetia.newhouse.provider.contract.baseData.CommissionEntityContract;
import com.elvitor.framework.content_provider.PeonyProvider;
import com.elvitor.framework.content_provider.PeonyTableBuilder;
import com.tjeannin.provigen.helper.TableUpdater;

public class LFProvider extends PeonyProvider{

    public static final String DATABASE_NAME = "com.branetia.newhouse.sqlite";
    /**
     * Raising this makes existing installs run onUpgrade; a new contract needs both a bump and a
     * matching case below, since onCreate runs only for new databases.
     */
    public static final int DATABASE_VERSION = 3;

    /**
     * Array order sets the order in which onCreate creates the tables.
     */
    static Class[] mContracts = new Class[]{
            SearchHistoryContract.class,
            BaseAllDataContract.class,
            ApartmentEntityContract.class,
            CharacteristicEntityContract.class,
            CommissionEntityContract.class
    };

    @Override
    public Class[] contractClasses() {
        return mContracts;
    }

    @Override
    public SQLiteOpenHelper openHelper(Context context) {
        return new SQLiteOpenHelper(getContext(), DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {
                for (int i = 0; i < contractClasses().length; i++) {
                    new PeonyTableBuilder(mContracts[i]).createTable(sqLiteDatabase);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
                if (newVersion > oldVersion) {
                    // Cases fall through: from version 1 the search history table gets its missing
                    // columns and then the four base data tables are created; from version 2 only
                    // those tables are created; any other old version changes nothing.
                    switch (oldVersion) {
                        case 1:
                            TableUpdater.addMissingColumns(sqLiteDatabase, SearchHistoryContract.class);
                        case 2:
                            new PeonyTableBuilder(BaseAllDataContract.class).createTable(sqLiteDatabase);
                            new PeonyTableBuilder(ApartmentEntityContract.class).createTable(sqLiteDatabase);
                            new PeonyTableBuilder(CharacteristicEntityContract.class).createTable(sqLiteDatabase);
                            new PeonyTableBuilder(CommissionEntityContract.class).createTable(sqLiteDatabase);
                    }
                }
            }
        };
    }
}
