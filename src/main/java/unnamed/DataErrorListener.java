/*
 * On a failed network request for MainFragment, records state (2, 3) in the base-data database,
 * the same state MainDataListener writes for a failed or unrecognised response.
 */
package unnamed;

import com.branetia.newhouse.main.MainFragment;
import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * 监听 网络请求失败
 */
public final class DataErrorListener implements OnReceivedErrorListener {

    final MainFragment fragment;

    public DataErrorListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError peonyError) {
        // Requires the fragment to be attached, because getActivity() is not checked.
        BaseDataDBUtil.getInstance(fragment.getActivity().getApplication())
                .insertState(2, 3);

    }

}
