/*
 * Lazily created singleton that clears the search history table through the application's
 * ContentResolver, taken once at construction.
 */
package com.branetia.newhouse.provider.contract;

import android.content.ContentResolver;

import com.branetia.newhouse.main.MainApplication;

/**
 * 搜索历史记录数据库数据清理类
 */
public class SearchHistoryDBUtil {
    private static SearchHistoryDBUtil instance;
    private ContentResolver contentResolver;

    private SearchHistoryDBUtil() {
        contentResolver = MainApplication.getInstance().getContentResolver();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public synchronized static SearchHistoryDBUtil getInstance() {
        if (instance == null) {
            instance = null;
            instance = new SearchHistoryDBUtil();
        }
        return instance;
    }

    /**
     * 清除搜索历史记录数据
     */
    public int cleanSearchHistoryData(){
        int row;
        // A null selection and null arguments delete every row; the returned count is the number
        // of rows deleted.
        row = contentResolver.delete(SearchHistoryContract.CONTENT_URI, null, null);
        return row;
    }
}
