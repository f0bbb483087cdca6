/*
 * Keeps the provider's base data tables (apartment ranges, characteristic and commission key/value
 * pairs) and a per-user version and request-status row in step with given data or a bundled
 * database. One shared instance wraps the app's ContentResolver. Each method reads or writes the
 * URIs from the contract interfaces and stamps rows with the logged-in user's id from
 * LoginDataHolder. updateOrInsertBaseData replaces lists it is given, copyDatabase seeds the
 * tables from a raw-resource SQLite file, and queryBaseAllData reads them back. insertState and
 * queryState record a request's stage and state codes, and getDataVersion returns the stored
 * version.
 */
package com.branetia.newhouse.provider.contract.baseData;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.base.ApartmentEntity;
import com.branetia.newhouse.model.base.BaseAllData;
import com.branetia.newhouse.model.base.CharacteristicEntity;
import com.branetia.newhouse.model.base.CommissionEntity;
import com.elvitor.framework.util.DateUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.LoginDataHolder;

public class BaseDataDBUtil {
    /**
     * Created on the first getInstance call and kept thereafter; the synchronized factory stops
     * two threads from each building one.
     */
    private static BaseDataDBUtil instance = null;
    private ContentResolver   contentResolver;
    /**
     * Static and set only by the constructor, so it holds the context passed to the first
     * getInstance call; later context arguments are ignored.
     */
    private static Context mContext;
    /**
     * Stage and state codes; this class does not reference them, and insertState accepts any int.
     */
    public static final int STAGE_CHECK_VERSION = 1;
    public static final int STAGE_GET_DATA  =2;
    public static final int STATE_FAILED = 3;
    public static final int IO_COPY_DB = 4;


    private BaseDataDBUtil(Context context) {
        mContext = context;
        contentResolver = mContext.getContentResolver();
    }

    public static synchronized BaseDataDBUtil getInstance(Context context) {
        if (null == instance) {
            instance = null;
            instance = new BaseDataDBUtil(context);
        }
        return instance;
    }
    /**
     * Reads dataversion with no selection, so the first row is used whichever user it belongs to;
     * returns 0 when the cursor is null or empty.
     */
    public double getDataVersion()
    {
        Cursor cursor = contentResolver.query(BaseAllDataContract.CONTENT_URI, new String[]{BaseAllDataContract.DATAVERSION}, null, null, null);
        double result = 0;
        if (cursor != null && cursor.moveToFirst()) {
            result = cursor.getDouble(0);

        }
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }
    /**
     * stage and state are stored as given, e.g. STAGE_GET_DATA with STATE_FAILED; the time is
     * written as "yyyy-MM-dd HH:mm:ss". Only the current user's row is updated, or added.
     */
    public void insertState(int stage,int state)   {
        String curren = DateUtil.getCalendarStrBySimpleDateFormat(
                DateUtil.getCalendarTime(), "yyyy-MM-dd HH:mm:ss");
        ContentValues cv = new ContentValues();
        cv.put("userId", LoginDataHolder.getCurrent().userId);
        cv.put("requestTime",curren);
        cv.put("requestStage", stage);
        cv.put("requestState", state);
        int tur =  0;
        // update returns the number of matched rows; zero means this user has no row yet, so the
        // same values, userId included, are inserted instead.
        tur = contentResolver.update(
                BaseAllDataContract.CONTENT_URI, cv,"userId =? " ,new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)});
        if (tur <= 0) {
            contentResolver.insert(BaseAllDataContract.CONTENT_URI,cv);
        }
    }
    /**
     * With a null cursor or no row for the user, the model keeps 0, 0 and null; when several rows
     * match, only the first is read.
     */
    public RequestStateModel queryState(){
        RequestStateModel rs=new RequestStateModel();
        Cursor cursor=contentResolver.query(BaseAllDataContract.CONTENT_URI,new String[]{"requestStage","requestState","requestTime"},"userId =? ",new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)},null);
        if(cursor!=null&&cursor.moveToFirst()){
            rs.setRequestStage(cursor.getInt(cursor.getColumnIndex("requestStage")));
            rs.setRequestState(cursor.getInt(cursor.getColumnIndex("requestState")));
            rs.setRequestTime(cursor.getString(cursor.getColumnIndex("requestTime")));
        }
        if(cursor!=null)
            cursor.close();
        return rs;
    }
    /**
     * Stamps the version row, then deletes and refills each table whose list is non-empty. A null
     * data or a null or empty list leaves that table unchanged, so one list can be refreshed while
     * the others keep their rows.
     */
    public void updateOrInsertBaseData(BaseAllData data,Double version) {

        String curren = DateUtil.getCalendarStrBySimpleDateFormat(
                DateUtil.getCalendarTime(), "yyyy-MM-dd HH:mm:ss");
        ContentValues cb = new ContentValues();
        cb.put("userId", LoginDataHolder.getCurrent().userId);
        cb.put("dataversion", version);
        cb.put("requestTime",curren);
        // No selection here: version, user id and time are written into every row of the base data
        // table, and a row is inserted only when the table is empty.
        int tur = contentResolver.update(
                BaseAllDataContract.CONTENT_URI, cb, null,null);
        if (tur <= 0) {
            contentResolver.insert(BaseAllDataContract.CONTENT_URI,cb);
        }
        // One ContentValues is reused for all items; each put overwrites the same keys, so every
        // insert carries only the current item's values.
        ContentValues cv = new ContentValues();
        if (data != null&&data.apartment!=null&&data.apartment.size()>0) {
            // The delete takes no selection, so rows of all users are cleared before the new list
            // goes in.
            contentResolver.delete(ApartmentEntityContract.CONTENT_URI, null, null);
            for (int i = 0; i < data.apartment.size(); i++) {
                cv.put("userId", LoginDataHolder.getCurrent().userId);
                cv.put("key", data.apartment.get(i).key);
                cv.put("desc", data.apartment.get(i).desc);
                cv.put("max", data.apartment.get(i).max);
                cv.put("min",data.apartment.get(i).min);
                contentResolver.insert(ApartmentEntityContract.CONTENT_URI, cv);
            }
        }
        ContentValues cc = new ContentValues();
        if (data != null&&data.characteristic!=null&&data.characteristic.size()>0) {
            contentResolver.delete(CharacteristicEntityContract.CONTENT_URI, null, null);

            for (int i = 0; i < data.characteristic.size(); i++) {
                cc.put(CharacteristicEntityContract.USERID, LoginDataHolder.getCurrent().userId);
                cc.put(CharacteristicEntityContract.CHARACTERISTICKEY, data.characteristic.get(i).characteristicKey);
                cc.put(CharacteristicEntityContract.CHARACTERISTICVALUE, data.characteristic.get(i).characteristicValue);
                contentResolver.insert(CharacteristicEntityContract.CONTENT_URI, cc);
            }
        }
        ContentValues ct = new ContentValues();
        if (data != null&&data.commission!=null&&data.commission.size()>0) {
            contentResolver.delete(CommissionEntityContract.CONTENT_URI, null, null);

            for (int i = 0; i < data.commission.size(); i++) {
                ct.put(CommissionEntityContract.USERID, LoginDataHolder.getCurrent().userId);
                ct.put(CommissionEntityContract.COMMISSIONKEY, data.commission.get(i).commissionKey);
                ct.put(CommissionEntityContract.COMMISSIONVALUE, data.commission.get(i).commissionValue);

                contentResolver.insert(CommissionEntityContract.CONTENT_URI, ct);
            }
        }
    }
    /**
     * Reads every row of the three tables without filtering by userId; the returned lists are
     * never null, and a null cursor or an empty table gives an empty list.
     */
    public BaseAllData queryBaseAllData(){
        BaseAllData data=new BaseAllData();
        ArrayList<CharacteristicEntity> characteristic=new ArrayList<>();
        ArrayList<ApartmentEntity> apartment=new ArrayList<>();
        ArrayList<CommissionEntity> commission=new ArrayList<>();
        Cursor cursor_a=contentResolver.query(ApartmentEntityContract.CONTENT_URI,null,null,null,null);
        if(cursor_a!=null)
        while(cursor_a.moveToNext()){
            ApartmentEntity ae=new ApartmentEntity();
            ae.desc=cursor_a.getString(cursor_a.getColumnIndex("desc"));
            ae.key=cursor_a.getString(cursor_a.getColumnIndex("key"));
            ae.max=cursor_a.getInt(cursor_a.getColumnIndex("max"));
            ae.min=cursor_a.getInt(cursor_a.getColumnIndex("min"));
            apartment.add(ae);
        }
        if(cursor_a!=null)
            cursor_a.close();
        Cursor cursor_c=contentResolver.query(CharacteristicEntityContract.CONTENT_URI,null,null,null,null);
        if(cursor_c!=null)
        while(cursor_c.moveToNext()){
            CharacteristicEntity ce=new CharacteristicEntity();
            ce.characteristicKey=cursor_c.getInt(cursor_c.getColumnIndex(CharacteristicEntityContract.CHARACTERISTICKEY));
            ce.characteristicValue=cursor_c.getString(cursor_c.getColumnIndex(CharacteristicEntityContract.CHARACTERISTICVALUE));
            characteristic.add(ce);
        }
        if(cursor_c!=null)
            cursor_c.close();
        Cursor cursor_co=contentResolver.query(CommissionEntityContract.CONTENT_URI,null,null,null,null);
        if(cursor_co!=null)
            while (cursor_co.moveToNext()){
                CommissionEntity ce=new CommissionEntity();
                ce.commissionKey=cursor_co.getInt(cursor_co.getColumnIndex(CommissionEntityContract.COMMISSIONKEY));
                ce.commissionValue=cursor_co.getString(cursor_co.getColumnIndex(CommissionEntityContract.COMMISSIONVALUE));
                commission.add(ce);
            }
        if(cursor_co!=null)
            cursor_co.close();
        data.setApartment(apartment);
        data.setCharacteristic(characteristic);
        data.setCommission(commission);
        return data;
    }
    /**
     * Copies the raw resource baseinfo to a file beside the app database, opens it and inserts its
     * rows into the provider tables under the current user's id. Rows are added to what the tables
     * already hold; none are deleted first. copyFailed is called only for an IOException,
     * FileNotFoundException included; other exceptions leave without a callback.
     */
    public  void copyDatabase(DataCopyListener listen) {
        try {
            InputStream is = mContext.getResources().openRawResource(R.raw.baseinfo);
            //获得package下的数据库文件
            String dbPath = mContext.getDatabasePath("com.branetia.newhouse.sqlite").getAbsolutePath();
            // Drops the 7 characters of ".sqlite", so "com.branetia.newhouse.sqlite" becomes
            // "com.branetia.newhousecopy.sqlite".
            dbPath = dbPath.substring(0, dbPath.length() - 7) + "copy.sqlite";
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(dbPath);
                // Copies in 1 KB chunks; read returns -1 at the end of the stream, which ends the
                // loop.
                byte[] buffer = new byte[1024];
                int count = 0;
                while((count=is.read(buffer))>0){
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } finally {
                is.close();
                if (fos != null) {
                    fos.close();
                }
            }
            // NO_LOCALIZED_COLLATORS skips Android's locale collator setup, which otherwise relies
            // on the android_metadata table.
            SQLiteDatabase baseDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            // Only the first row's dataversion is taken; unlike updateOrInsertBaseData, this
            // update is limited to the current user's row.
            Cursor bacursor=baseDB.query("base_all_data_contract",null,null,null,null,null,null);
            if(bacursor.moveToNext())
            {
                String curren = DateUtil.getCalendarStrBySimpleDateFormat(
                        DateUtil.getCalendarTime(), "yyyy-MM-dd HH:mm:ss");
                ContentValues cb = new ContentValues();
                cb.put("userId", LoginDataHolder.getCurrent().userId);
                cb.put("dataversion", bacursor.getDouble(bacursor.getColumnIndex("dataversion")));
                cb.put("requestTime",curren);
                int tur = contentResolver.update(
                        BaseAllDataContract.CONTENT_URI, cb, "userId=?", new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)});
                if (tur <= 0) {
                    contentResolver.insert(BaseAllDataContract.CONTENT_URI, cb);
                }
            }
            bacursor.close();
            // The bundled file must hold tables with these names: the apartment and base data
            // names are literals, while characteristic and commission use the contracts'
            // TABLE_NAME.
            Cursor apcursor= baseDB.query("apartment_entity_contract",null,null,null,null,null,null);
            while (apcursor.moveToNext()) {
                ContentValues cv=new ContentValues();
                cv.put("userId", LoginDataHolder.getCurrent().userId);
                cv.put("key", apcursor.getString(apcursor.getColumnIndex("key")));
                cv.put("desc",apcursor.getString(apcursor.getColumnIndex("desc")));
                cv.put("max",apcursor.getInt(apcursor.getColumnIndex("max")));
                cv.put("min",apcursor.getInt(apcursor.getColumnIndex("min")));
                contentResolver.insert(ApartmentEntityContract.CONTENT_URI,cv);
            }
            apcursor.close();
            Cursor charcursor=baseDB.query(CharacteristicEntityContract.TABLE_NAME,null,null,null,null,null,null);
            while(charcursor.moveToNext()){
                ContentValues cc = new ContentValues();
                cc.put(CharacteristicEntityContract.USERID, LoginDataHolder.getCurrent().userId);
                // The key is read and stored as a string; SQLite's INTEGER affinity turns numeric
                // text into an integer.
                cc.put(CharacteristicEntityContract.CHARACTERISTICKEY,charcursor.getString(charcursor.getColumnIndex(CharacteristicEntityContract.CHARACTERISTICKEY)));
                cc.put(CharacteristicEntityContract.CHARACTERISTICVALUE,charcursor.getString(charcursor.getColumnIndex(CharacteristicEntityContract.CHARACTERISTICVALUE)));
                contentResolver.insert(CharacteristicEntityContract.CONTENT_URI, cc);

            }
            charcursor.close();
            Cursor commcursor=baseDB.query(CommissionEntityContract.TABLE_NAME,null,null,null,null,null,null);
            while (commcursor.moveToNext()){
                ContentValues ct = new ContentValues();
                ct.put(CommissionEntityContract.USERID, LoginDataHolder.getCurrent().userId);
                ct.put(CommissionEntityContract.COMMISSIONKEY,commcursor.getInt(commcursor.getColumnIndex(CommissionEntityContract.COMMISSIONKEY)));
                ct.put(CommissionEntityContract.COMMISSIONVALUE,commcursor.getString(commcursor.getColumnIndex(CommissionEntityContract.COMMISSIONVALUE)));
                contentResolver.insert(CommissionEntityContract.CONTENT_URI,ct);
            }
            commcursor.close();
            baseDB.close();
            // Reached only after all four tables have been read and closed.
            if(listen!=null){
                listen.copyFinished();
            }
        } catch (FileNotFoundException e) {
            if(listen!=null){
                listen.copyFailed();
            }
            e.printStackTrace();
        } catch (IOException e) {
            if(listen!=null){
                listen.copyFailed();
            }
            e.printStackTrace();
        }
    }
}
