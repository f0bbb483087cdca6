/*
 * On a failed version request for MainFragment, records state (1, 3) in the base-data database,
 * the same state VersionCheckListener writes for an unsuccessful response; the fragment must still
 * be attached.
 */
package unnamed;

import com.branetia.newhouse.main.MainFragment;
import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * 监听 基础版本信息请求失败
 */
public final class VersionErrorListener implements OnReceivedErrorListener {

    final MainFragment fragment;

    public VersionErrorListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError peonyError) {
        BaseDataDBUtil.getInstance(fragment.getActivity().getApplication())
                .insertState(1, 3);

    }
}
