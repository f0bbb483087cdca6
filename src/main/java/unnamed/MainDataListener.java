/*
 * Handles the base-data response for MainFragment. The data of a successful BaseResponse is
 * written to the base-data database under the version cached on the fragment. It is then copied
 * into preferences if the fragment's PrefsHelper is available. Any other response records state
 * (2, 3).
 */
package unnamed;

import android.util.Log;

import com.branetia.newhouse.main.MainFragment;
import com.branetia.newhouse.model.base.BaseAllData;
import com.branetia.newhouse.model.base.BaseResponse;
import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * 监听基础数据请求结果
 */
public final class MainDataListener implements OnReceivedDataListener {

    final MainFragment fragment;

    public MainDataListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object o) {

        // A null object or an object that is not a BaseResponse takes the same failure path as an
        // unsuccessful response.
        if (o != null && o instanceof BaseResponse) {
            BaseResponse baseAllDataBaseResponse = (BaseResponse) o;
            if (baseAllDataBaseResponse.succeeded()) {
                BaseAllData data = baseAllDataBaseResponse.data;
                // Only this success path checks for a detached fragment; the failure paths call
                // getActivity() directly and need the fragment to be attached.
                if (fragment.getActivity() != null) {
                    BaseDataDBUtil.getInstance(fragment.getActivity().getApplication())
                            .updateOrInsertBaseData(data, MainFragment.getCachedVersion(fragment));

                    // If getPerf returns null, the data stays in the database but preferences are
                    // not updated.
                    PrefsHelper perf=fragment.getPerf();
                    if (perf == null){
                        Log.e(MainFragment.getLogTag(), "版本检测 onReceivedData 时无法获取 getPerf() ，" +
                                "可能是basefragment挂载的activity已经关闭");
                    }else {
                        UserDataStore.saveObjectToPrefs(data,perf);
                    }
                }
            } else {
                BaseDataDBUtil.getInstance(fragment.getActivity().getApplication())
                        .insertState(2, 3);

            }
        } else {
            BaseDataDBUtil.getInstance(fragment.getActivity().getApplication())
                    .insertState(2, 3);

        }
    }
}
