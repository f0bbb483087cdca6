/*
 * Base activity that records each instance in the shared ActivityStack list, reports page resume
 * and pause to AnalyticsTracker, and installs itself as the process-wide default uncaught
 * exception handler. On a crash it reports the error, builds a text report with time, device info,
 * app version and stack trace, logs it, appends it to the exception log file and ends the process.
 * onDestroy removes the instance from the list and hands the default handler back to the nearest
 * earlier handler whose activity is still alive.
 */
package com.branetia.newhouse.base;

import android.os.Bundle;
import android.view.View;

import com.elvitor.framework.app.BaseActivity;
import com.elvitor.framework.util.DateUtil;
import com.elvitor.framework.util.LogUtil;
import com.elvitor.framework.util.TimeUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import unnamed.ActivityStack;
import unnamed.AnalyticsTracker;
import unnamed.DeviceInfo;
import unnamed.NetworkConfig;
import unnamed.StoragePaths;
import unnamed.StringUtil;

public class LFActivity extends BaseActivity implements Thread.UncaughtExceptionHandler{

    /**
     * Default handler in place when this activity was created; onDestroy follows these links back
     * through older activities.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Set in onDestroy so that a later activity restoring the handler chain skips this one.
     */
    private boolean destroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ActivityStack.getInstance().activities.add(this);

        // This handler is process-wide, so each newly created activity replaces the previous one
        // and the latest created activity that is still alive handles every crash.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread .setDefaultUncaughtExceptionHandler(this);  
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {


        // Runs first, so the analytics report is sent even if building or writing the local report
        // fails.
        AnalyticsTracker.reportError(this, ex);

        // Minute precision, so two crashes in the same minute carry the same time stamp.
        String currentDate = "TIME: "+  DateUtil.getCalendarStrBySimpleDateFormat(TimeUtil.getCurrentTime(),"yyyy-MM-dd HH:mm");
        
        StringBuilder builder = new StringBuilder("\n");
        builder.append("Exception Start\n");
        builder.append(currentDate).append("\n");
        builder.append(DeviceInfo.getDeviceInfo()).append("\n");
        builder.append("VERSION INFO: " + NetworkConfig.appVersion).append("\n");
        // The stack trace goes through a PrintWriter into a StringWriter so it can be placed
        // inside the report text.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        String result = writer.toString();
        printWriter.close();
        builder.append("EXCEPTION INFO:" + result).append("\n");
        builder.append("Exception End\n");
        LogUtil.e("ExceptionWriter","Exception"+builder.toString());
        
        // 写到本地目录
        String data = builder.toString();
        if (!StringUtil.isBlank(data)) {
        	// target目录
        	String mFolder = StoragePaths.logDir;
        	// 判断目录是否存在
        	File folder = new File(mFolder);
        	// If mkdirs fails but the path is now a directory, nothing is logged; either way the
        	// file write below is still tried, and an IOException there is only printed.
        	if (!folder.exists()) {
        		// 创建文件夹
        		if(!folder.mkdirs()){
        			if(!folder.isDirectory()){
        				LogUtil.e("ExceptionWriter", "folder mkdirs error !");
        				
        			}
        		}
        	} 
        	// 创建文件
        	mFolder = StoragePaths.exceptionLogFile;
        	File file = new File(mFolder);

        	// 写入文件，追加
        	FileWriter fw;
        	try {
        		// Append mode keeps earlier crash reports in the same file.
        		fw = new FileWriter(file, true);
        		fw.append(data + "\n");
        		fw.flush();
        		fw.close();
        	} catch (IOException e) {
        		e.printStackTrace();
        	}
        }
        
        // The process ends here without calling previousHandler; killProcess runs only if exit
        // returns.
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsTracker.onPause(this);
    }

    @Override
    protected void onDestroy() {
    	ActivityStack.getInstance().activities.remove(this);
    	destroyed = true;
    	// Only the current default handler restores the chain. Example: A is created, then B (B's
    	// previous is A). A is destroyed while B is the default, so nothing changes. When B is
    	// destroyed, h starts at A, A is marked destroyed, so h moves to the handler that was in
    	// place before A.
    	if (Thread.getDefaultUncaughtExceptionHandler() == this) {
    		Thread.UncaughtExceptionHandler h = previousHandler;
    		while (h instanceof LFActivity && ((LFActivity) h).destroyed) {
    			h = ((LFActivity) h).previousHandler;
    		}
    		Thread.setDefaultUncaughtExceptionHandler(h);
    	}
    	super.onDestroy();
    }
    
    /**
     * Takes a View so it can be bound from a layout's onClick attribute.
     */
    public void back(View v){
        finish();
    }
	
}
