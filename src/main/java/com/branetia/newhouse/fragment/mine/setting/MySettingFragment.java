/*
 * Holds the state behind the settings screen: a login flag, two cached strings and a public
 * counter. Static accessors let outside listener classes read and write that state. getVersionName
 * reads the app's versionName from PackageManager. backupToStorage starts a download through
 * BackupManager only when FileUtils reports enough space, and otherwise shows a short toast.
 */
package com.branetia.newhouse.fragment.mine.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.scalpel.widget.infobar.InfoBarView;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.BackupManager;
import unnamed.FileUtils;

@EFragment(R.layout.fragment_setting_layout)
public class MySettingFragment extends LFFragment {

    /**
     * The canonical class name, e.g.
     * com.branetia.newhouse.fragment.mine.setting.MySettingFragment, exposed through getClassName.
     */
    private static final String className = MySettingFragment.class.getCanonicalName();

    @ViewById(R.id.titlebar)
    public TopTitleView titleView;

    @ViewById(R.id.info_about)
    InfoBarView infoBar;

    private boolean loggedIn;

    private String cachedText;
    private String cachedExtra;

    /**
     * Each setter returns the value it stores, so a caller can assign and use it in one
     * expression.
     */
    public static String setCachedText(MySettingFragment fragment, String text) {
        fragment.cachedText = text;
        return text;
    }

    public static void jumpToLogin(MySettingFragment fragment) {
        fragment.jump2Login();
    }

    public static boolean setLoggedIn(MySettingFragment fragment, boolean loggedIn) {
        fragment.loggedIn = loggedIn;
        return loggedIn;
    }

    public static String getCachedExtra(MySettingFragment fragment) {
        return fragment.cachedExtra;
    }

    public static String setCachedExtra(MySettingFragment fragment, String extra) {
        fragment.cachedExtra = extra;
        return extra;
    }

    public static String getCachedText(MySettingFragment fragment) {
        return fragment.cachedText;
    }

    public static boolean isLoggedIn(MySettingFragment fragment) {
        return fragment.loggedIn;
    }

    public final String getVersionName() {
        PackageInfo packInfo;
        String version = "";
        // Any exception here, including a null activity or an unknown package, is printed and
        // gives an empty string instead of being thrown.
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(),0);
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = "";
        }
        return version;
    }

    /**
     * The download goes to the activity returned by getBackOpActivity, while the low-space toast
     * uses getActivity.
     */
    public static void backupToStorage(MySettingFragment fragment, String appName, String appKey) {
        if (FileUtils.hasEnoughSpace()) {
            BackupManager.getInstance().startDownload(fragment.getBackOpActivity(), appName, appKey);
        } else {
            Toast.makeText(fragment.getActivity(), "手机空间不足", Toast.LENGTH_SHORT).show();
        }
    }

    public int count = 0;

    public static String getClassName() {
        return className;
    }
}
