/*
 * Caches base data per user through a ContentResolver across four tables: one row per user holding
 * a data version with request stage, state and time, and three tables of apartment, characteristic
 * and commission entries. getInstance hands out one shared object whose resolver comes from the
 * application context. insertState and queryState record and read the progress of a request, while
 * getDataVersion and updateOrInsertBaseData read and write the cached version and lists.
 * queryBaseAllData rebuilds a BaseAllData from the three list tables, and copyDatabase seeds the
 * same tables from a database file shipped as a raw resource. insertState, queryState,
 * updateOrInsertBaseData and copyDatabase all read LoginDataHolder.getCurrent().userId, so a
 * current login holder must exist before they are called.
 */
package com.branetia.newhouse.provider.contract.baseData;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.branetia.newhouse.model.base.ApartmentEntity;
import com.branetia.newhouse.model.base.BaseAllData;
import com.branetia.newhouse.model.base.CharacteristicEntity;
import com.branetia.newhouse.model.base.CommissionEntity;
import com.elvitor.framework.util.DateUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.LoginDataHolder;

public class BaseAllDataDBUtil {

    /**
     * Created lazily in getInstance under the class lock and never replaced afterwards, so the
     * Activity passed to any later call is ignored.
     */
    private static BaseAllDataDBUtil instance;
    /**
     * Static and set once by the constructor, so it holds the application context of the Activity
     * passed to the first getInstance call.
     */
    private static Context mContext;
    private final int BUFFER_SIZE = 400000;
    private ContentResolver contentResolver;
    public static final String DATABASE_NAME = "com.branetia.newhouse.sqlite";
    private static final String TAG = "BaseAllDataDBUtil";
    /**
     * The STAGE_ values are stored by insertState in requestStage and the STATE_ values in
     * requestState; queryState hands them back unchanged.
     */
    public static final int STAGE_CHECK_VERSION = 1;
    public static final int STAGE_GET_DATA = 2;
    public static final int STATE_REQUESTING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;


    //构造的时候取得上下文的内容提供器
    private BaseAllDataDBUtil(Context context) {
        // Taking the application context means the static field does not keep the passed Activity
        // alive.
        mContext = context.getApplicationContext();
        contentResolver = mContext.getContentResolver();
    }

    //取得本类的实例对象
    public static synchronized BaseAllDataDBUtil getInstance(Activity activity) {
        // Synchronized so that two threads calling at once cannot build two instances; the
        // activity argument matters only on the first call.
        if (instance == null) {
            instance = null;
            instance = new BaseAllDataDBUtil(activity);
        }
        return instance;
    }

    public Double getDataVersion(){
        Double version=null;
        // The query has no selection, so it reads the first row in the table whatever its userId;
        // with no rows, version stays null and the method returns 0 instead of null.
        Cursor c = contentResolver.query(BaseAllDataContract.CONTENT_URI,new String[]{"dataversion"},null,null,null);
        if(c.moveToFirst()){
            version = c.getDouble(0);
        }
        c.close();
        if(version==null){
            version=0d;
        }
        return version;
    }

    /**
     * 插入当前发送的请求相关性的数据以便于处理数据
     */
    public void insertState(int requestStage,int requestState) {
        // Upserts this user's row: the update runs first, and only when it changes no rows are the
        // same values inserted, so repeated calls keep one row per user. Only stage, state and
        // time are written; dataversion keeps its earlier value on update and is not set on
        // insert.
        String requestTime = DateUtil.getCalendarStrBySimpleDateFormat(DateUtil.getCalendarTime(), "yyyy-MM-dd HH:mm:ss");
        ContentValues values = new ContentValues();
        values.put("userId", LoginDataHolder.getCurrent().userId);
        values.put("requestTime",requestTime);
        values.put("requestStage",requestStage);
        values.put("requestState",requestState);
        // The selection limits this update to rows of this userId.
        int count = contentResolver.update(BaseAllDataContract.CONTENT_URI,values,"userId=?",new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)});
        if(count<=0){
            contentResolver.insert(BaseAllDataContract.CONTENT_URI,values);
        }
    }

    /**
     * 查询当前的请求状态
     */
    public RequestStateModel queryState(){
        // A fresh RequestStateModel is returned even when the user has no row, so callers get its
        // default fields rather than null; only the first matching row is read.
        RequestStateModel state = new RequestStateModel();
        Cursor c = contentResolver.query(BaseAllDataContract.CONTENT_URI,
                new String[]{"requestStage","requestState","requestTime"},
                "userId =? ",
                new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)},null);
        if (c.moveToFirst()){
           state.setRequestStage(c.getInt(c.getColumnIndex("requestStage")));
            state.setRequestState(c.getInt(c.getColumnIndex("requestState")));
            state.setRequestTime(c.getString(c.getColumnIndex("requestTime")));
        }
        c.close();
        return state;
    }

    /**
     * 更新或者插入在缓存中的内容
     */
    public void updateOrInsertBaseData(BaseAllData baseData, Double version) {
        // The version row is upserted the same way as in insertState, but here dataversion is
        // written and requestStage and requestState are left as they were. Each list below then
        // replaces the user's rows in its own table.
        String requestTime = DateUtil.getCalendarStrBySimpleDateFormat(DateUtil.getCalendarTime(), "yyyy-MM-dd HH:mm:ss");
        //写入第一个表的版本号和请求时间
        ContentValues values = new ContentValues();
        values.put("userId", LoginDataHolder.getCurrent().userId);
        values.put("dataversion", version);
        values.put("requestTime",requestTime);
        int count = contentResolver.update(BaseAllDataContract.CONTENT_URI,values,"userId=?",new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)});
        if(count<=0){
            contentResolver.insert(BaseAllDataContract.CONTENT_URI,values);
        }
        //插入第二个表的数据
        values = new ContentValues();
        // A null or empty list skips both the delete and the inserts, so rows cached earlier stay.
        // Otherwise the user's old rows are deleted first, so three apartments passed in leave
        // three apartment rows for this user. One ContentValues is reused across iterations, which
        // works because every key is set again on each pass.
        if(baseData!=null&&baseData.apartment!=null&&baseData.apartment.size()>0) {
            contentResolver.delete(ApartmentEntityContract.CONTENT_URI,"userId=?",new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)});
            for(int i=0;i<baseData.apartment.size();i++){
                values.put("userId",LoginDataHolder.getCurrent().userId);
                values.put("key",baseData.apartment.get(i).key);
                values.put("desc",baseData.apartment.get(i).desc);
                values.put("max",baseData.apartment.get(i).max);
                values.put("min",baseData.apartment.get(i).min);
                contentResolver.insert(ApartmentEntityContract.CONTENT_URI,values);
            }
        }
        //插入第三个表的内容
        values = new ContentValues();
        // The characteristic table follows the same rule: its rows are replaced only when the list
        // is non-empty.
        if(baseData!=null&&baseData.characteristic!=null&&baseData.characteristic.size()>0){
            contentResolver.delete(CharacteristicEntityContract.CONTENT_URI,"userId=?",new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)});
            for(int i=0;i<baseData.characteristic.size();i++){
                values.put("userId",LoginDataHolder.getCurrent().userId);
                values.put("characteristicKey",baseData.characteristic.get(i).characteristicKey);
                values.put("characteristicValue",baseData.characteristic.get(i).characteristicValue);
                contentResolver.insert(CharacteristicEntityContract.CONTENT_URI,values);
            }
        }
        //插入第四个表的内容
        values = new ContentValues();
        // The commission table likewise keeps its old rows when the list is null or empty.
        if(baseData!=null&&baseData.commission!=null&&baseData.commission.size()>0){
            contentResolver.delete(CommissionEntityContract.CONTENT_URI,"userId=?",new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)});
            for(int i=0;i<baseData.commission.size();i++){
                values.put("userId",LoginDataHolder.getCurrent().userId);
                values.put("commissionKey",baseData.commission.get(i).commissionKey);
                values.put("commissionValue",baseData.commission.get(i).commissionValue);
                contentResolver.insert(CommissionEntityContract.CONTENT_URI,values);
            }
        }
    }

    /**
     * 查询一个结构体
     */
    public BaseAllData queryBaseAllData(){
        // The queries pass no selection, so entries of every userId come back together. Each list
        // is filled in cursor order, and an empty table yields an empty list rather than null.
        BaseAllData baseData = new BaseAllData();
        ArrayList<CharacteristicEntity> listOne = new ArrayList<CharacteristicEntity>();
        ArrayList<ApartmentEntity> listTwo = new ArrayList<ApartmentEntity>();
        ArrayList<CommissionEntity> listThree = new ArrayList<CommissionEntity>();
        Cursor c = contentResolver.query(ApartmentEntityContract.CONTENT_URI,null,null,null,null);
        while (c.moveToNext()){
            ApartmentEntity apartmentEntity = new ApartmentEntity();
            apartmentEntity.desc=c.getString(c.getColumnIndex("desc"));
            apartmentEntity.key=c.getString(c.getColumnIndex("key"));
            apartmentEntity.max=c.getInt(c.getColumnIndex("max"));
            apartmentEntity.min=c.getInt(c.getColumnIndex("min"));
            listTwo.add(apartmentEntity);
        }
        c.close();
        c = contentResolver.query(CharacteristicEntityContract.CONTENT_URI,null,null,null,null);
        while (c.moveToNext()){
            CharacteristicEntity characteristicEntity = new CharacteristicEntity();
            characteristicEntity.characteristicKey = c.getInt(c.getColumnIndex("characteristicKey"));
            characteristicEntity.characteristicValue=c.getString(c.getColumnIndex("characteristicValue"));
            listOne.add(characteristicEntity);
        }
        c.close();
        c=contentResolver.query(CommissionEntityContract.CONTENT_URI,null,null,null,null);
        while (c.moveToNext()){
            CommissionEntity commissionEntity = new CommissionEntity();
            commissionEntity.commissionKey=c.getInt(c.getColumnIndex("commissionKey"));
            commissionEntity.commissionValue=c.getString(c.getColumnIndex("commissionValue"));
            listThree.add(commissionEntity);
        }
        c.close();
        baseData.setApartment(listTwo);
        baseData.setCharacteristic(listOne);
        baseData.setCommission(listThree);
        return baseData;
    }

    /**
     * Copies a database bundled as a raw resource, looked up by its numeric id, to a file beside
     * the app database, opens it, and inserts its rows for the current user. It returns null on
     * every path. Success is reported only through dataCopyListener.copyFinished(null), and on an
     * I/O failure the stack trace is printed and the listener is never called.
     */
    public SQLiteDatabase copyDatabase(DataCopyListener dataCopyListener) {
        try {
            String DESTINATION_PATH = null;
            //创建输入流对象
            InputStream isStream = mContext.getResources().openRawResource(
                    2131034113);
            try {
                //拿到app context下指定的database 目录下的文件绝对路径、
                DESTINATION_PATH = mContext.getDatabasePath(DATABASE_NAME).getAbsolutePath();
                //创建新的数据库文件路径
                DESTINATION_PATH = DESTINATION_PATH.substring(0,DESTINATION_PATH.length()-7)+"copy"+".sqlite";
                //创建文件输出流对象
                OutputStream osOutputStream = new FileOutputStream(DESTINATION_PATH);
                // The nested finally blocks close the output stream before the input stream, and
                // each one closes even when the copy throws.
                try {
                    //创建字节缓冲区来存放数据
                    byte[] buff = new byte[1024];
                    int len = 0;
                    //把输入流的内容写到输出流中去
                    while ((len = isStream.read(buff)) > 0) {
                        osOutputStream.write(buff, 0, len);

                    }
                    //刷新输出流
                    osOutputStream.flush();
                } finally {
                    //关闭输出流
                    osOutputStream.close();
                }
            } finally {
                //关闭输入流
                isStream.close();
            }
            // The flag opens the file without setting up localized collators.
            SQLiteDatabase copySqliteData = SQLiteDatabase.openDatabase(DESTINATION_PATH, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Cursor c = copySqliteData.query("base_all_data_contract",null,null,null,null,null,null);
            // Only the first row of the copied version table is used; its dataversion is written
            // for the current user together with a fresh requestTime.
            if (c.moveToNext()){
                String requestTime = DateUtil.getCalendarStrBySimpleDateFormat(DateUtil.getCalendarTime(), "yyyy-MM-dd HH:mm:ss");
                ContentValues values = new ContentValues();
                values.put("userId", LoginDataHolder.getCurrent().userId);
                values.put("dataversion",c.getDouble(c.getColumnIndex("dataversion")));
                values.put("requestTime",requestTime);
                contentResolver.insert(BaseAllDataContract.CONTENT_URI,values);
                // Like the other version writes in this class, this update is limited to rows of
                // the current userId.
                int count = contentResolver.update(BaseAllDataContract.CONTENT_URI,values,"userId=?",new String[]{String.valueOf(LoginDataHolder.getCurrent().userId)});
                if(count<=0){
                    contentResolver.insert(BaseAllDataContract.CONTENT_URI,values);
                }
            }
            c.close();
            c = copySqliteData.query("apartment_entity_contract",null,null,null,null,null,null);
            // Rows from the copied list tables are added without first deleting the user's
            // existing rows, unlike in updateOrInsertBaseData.
            while (c.moveToNext()){
                ContentValues values = new ContentValues();
                values.put("userId", LoginDataHolder.getCurrent().userId);
                values.put("key",c.getString(c.getColumnIndex("key")));
                values.put("desc",c.getString(c.getColumnIndex("desc")));
                values.put("max",c.getInt(c.getColumnIndex("max")));
                values.put("min", c.getInt(c.getColumnIndex("min")));
                contentResolver.insert(ApartmentEntityContract.CONTENT_URI,values);
            }
            c.close();
            c = copySqliteData.query("characteristicentitycontract", null, null, null, null, null, null);
            while (c.moveToNext()){
                ContentValues values = new ContentValues();
                values.put("userId", LoginDataHolder.getCurrent().userId);
                values.put("characteristicKey",c.getString(c.getColumnIndex("characteristicKey")));
                values.put("characteristicValue",c.getString(c.getColumnIndex("characteristicValue")));
                contentResolver.insert(CharacteristicEntityContract.CONTENT_URI,values);
            }
            c.close();
            c = copySqliteData.query("commission_entity_contract", null, null, null, null, null, null);
            while (c.moveToNext()){
                ContentValues values = new ContentValues();
                values.put("userId", LoginDataHolder.getCurrent().userId);
                values.put("commissionKey",c.getInt(c.getColumnIndex("commissionKey")));
                values.put("commissionValue",c.getString(c.getColumnIndex("commissionValue")));
                contentResolver.insert(CommissionEntityContract.CONTENT_URI,values);
            }
            c.close();
            // The copied database is closed once all four tables have been read; the copy file
            // itself stays on disk.
            copySqliteData.close();
            dataCopyListener.copyFinished(null);
            return null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;

    }

}
