/*
 * A settings screen that shows the installed version and offers feedback, logout, an update check
 * and a hidden build-information toast. The version name read from the package manager is both
 * displayed and sent with the update request, whose success and error callbacks receive this
 * fragment. downloadApk shows a download notification and starts the download through the download
 * manager instance with downloadListener, or reports lack of storage. The file name it uses comes
 * from the apkName field.
 */
package com.branetia.newhouse.fragment.mine;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.login.LoginFragment;
import com.branetia.newhouse.model.login.NewVersionRequest;
import com.branetia.newhouse.model.login.UpdateVersionResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;
import com.elvitor.framework.util.ToastUtil;
import com.view.lifang.widget.infobar.InfoBarView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.ApkDownloadListener;
import unnamed.BottomSelectDialogBuilder;
import unnamed.DownloadListener;
import unnamed.DownloadManager;
import unnamed.DownloadNotifier;
import unnamed.SettingTitleClickListener;
import unnamed.StorageUtils;
import unnamed.UpdateErrorCallback;
import unnamed.UpdateVersionCallback;
import unnamed.UserSessionManager;

@EFragment(R.layout.fragment_setting_layout)
public class MySettingFragment extends LFFragment {

    private String apkUrl;
    private String apkName;
    private boolean downloading;
    /**
     * Counts taps on the version info row and is reset to 0 on every 20th tap.
     */
    private int envTapCount = 0;

    @ViewById(R.id.base_addhousesourse_tv_title)
    TopTitleView titleView;

    @ViewById(R.id.version_update_rl)
    InfoBarView versionInfoBar;

    private DownloadListener downloadListener = new ApkDownloadListener(this);

    @AfterViews
    public void initViews() {
        titleView.setTitleOnClikListener(new SettingTitleClickListener(this));
        // Shown as "v " followed by the version name, or just "v " when the name could not be
        // read.
        versionInfoBar.setValueText("v " + getVersionName());
    }

    @Click(R.id.feedback_rl)
    public void onFeedbackClick() {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            new BottomSelectDialogBuilder()
                    .setFragment(GeneratedClassUtils.getInstance(FeedBackFragment.class))
                    .setFragmentManager(getActivity().getSupportFragmentManager())
                    .build()
                    .start(3);
        }
    }

    @Click(R.id.btn_logout)
    public void onLogoutClick() {
        // There is no double-click guard here. The session is logged out before the login screen
        // opens with its stack-clearing flag set, so the login screen starts without a user.
        UserSessionManager.getInstance().logout(getActivity());
        LoginFragment instance = GeneratedClassUtils.getInstance(LoginFragment.class);
        new BottomSelectDialogBuilder()
                .setFragment(instance)
                .setClearStack(true)
                .setFragmentManager(getActivity().getSupportFragmentManager())
                .build()
                .start(3);
    }

    @Click(R.id.version_update_rl)
    public void onUpdateClick() {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            NewVersionRequest request = new NewVersionRequest(getActivity());
            request.setOs("android");
            request.setVersion(getVersionName());
            loadData(request, UpdateVersionResponse.class, new UpdateVersionCallback(this), new UpdateErrorCallback(this));
        }
    }

    private void downloadApk(String apkUrl, boolean showProgress) {
        // With no free space, nothing is downloaded or notified; only a toast saying storage is
        // insufficient appears.
        if (StorageUtils.hasFreeSpace()) {
            DownloadNotifier.getInstance(getActivity())
                    .showNotification(showProgress, getResources().getString(R.string.download_percent, apkName));
            DownloadManager.getInstance(getActivity()).download(apkUrl, apkName, downloadListener);
        } else {
            Toast.makeText(getActivity(), "手机空间不足", Toast.LENGTH_SHORT).show();
        }
    }

    public String getVersionName() {
        // Stays empty if the package lookup throws, for instance when the fragment is not attached
        // and getActivity returns null.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = getActivity().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = pi.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Click(R.id.current_version_info)
    public void onEnvInfoClick() {
        String channel = "unknown";
        try {
            // Any failure in this lookup, including missing application meta-data, skips the tap
            // count for that tap.
            ApplicationInfo appInfo = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(),
                    PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
            // An absent or empty channel value is shown as unknown.
            if (TextUtils.isEmpty(channel)) {
                channel = "unknown";
            }
            this.envTapCount++;
            // The toast appears on the 20th tap and on every 20th tap after that: taps 20 and 40
            // show it, while taps 21 to 39 do not. It lists the channel and the build environment,
            // host and port string resources.
            if (this.envTapCount == 20) {
                this.envTapCount = 0;
                ToastUtil.show(getActivity(), "渠道号为" + channel + "\n 环境: " + getResources().getString(R.string.build_env) +
                        "\n IP : " + getResources().getString(R.string.host) + "\n 端口: " + getResources().getString(R.string.port));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
