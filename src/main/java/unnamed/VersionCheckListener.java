/*
 * Handles the base-data version response for MainFragment. A successful response's version is
 * parsed and cached on the fragment. If it is newer than the database version,
 * MainFragment.requestBaseData is called; otherwise the stored base data is copied into
 * preferences. An unsuccessful response records state (1, 3), and a null response does nothing.
 */
package unnamed;

import android.util.Log;

import com.branetia.newhouse.main.MainFragment;
import com.branetia.newhouse.model.base.BaseAllData;
import com.branetia.newhouse.model.base.BaseVersionResponse;
import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * 监听基础数据更新 version 请求是否成功
 */
public final class VersionCheckListener implements OnReceivedDataListener {

    final MainFragment fragment;

    public VersionCheckListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object o) {
        // Read before the response is examined, so the fragment must be attached, and the stored
        // version must be non-null to unbox in the comparison.
        Double dbVersion = BaseDataDBUtil.getInstance(fragment.getActivity().getApplication()).getDataVersion();
        if (o != null) {
            BaseVersionResponse baseVersionResponse = (BaseVersionResponse) o;
            if (baseVersionResponse.succeeded()) {

                // MainDataListener later stores fresh base data under this cached version.
                // Double.valueOf throws NumberFormatException for a non-numeric string.
                MainFragment.setCachedVersion(fragment, Double.valueOf(baseVersionResponse.data));

                // E.g. with 1.0 stored, a response of 1.2 triggers a request, while 1.0 or 0.9
                // reuses the stored data.
                if (MainFragment.getCachedVersion(fragment) > dbVersion) {
                    MainFragment.requestBaseData(fragment);
                } else {
                    BaseAllData data = BaseDataDBUtil.getInstance(fragment.getActivity().getApplication()).queryBaseAllData();
                    if (fragment.getActivity() != null) {
                        PrefsHelper perf=fragment.getPerf();
                        if (perf == null){
                            Log.e(MainFragment.getLogTag(), "版本检测 onReceivedData 时无法获取 getPerf() ，" +
                                    "可能是basefragment挂载的activity已经关闭");
                        }else {
                            UserDataStore.saveObjectToPrefs(data,perf);
                        }
                    }
                }

            } else {
                // 版本请求失败
                BaseDataDBUtil.getInstance(fragment.getActivity().getApplication())
                        .insertState(1, 3);

            }
        }
    }
}
