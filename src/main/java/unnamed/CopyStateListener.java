/*
 * Reacts to the end of a data copy for MainFragment: success moves on to the version-update
 * request, and failure records state (4, 3) in the base-data database.
 */
package unnamed;

import com.branetia.newhouse.main.MainFragment;
import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.branetia.newhouse.provider.contract.baseData.DataCopyListener;

/**
 * 监听数据拷贝完成
 */
public final class CopyStateListener implements DataCopyListener {

    final MainFragment fragment;

    public CopyStateListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void copyFinished() {

        fragment.requestVersionUpdate();
    }

    @Override
    public final void copyFailed() {
        // Needs the fragment to still be attached, since getActivity() is dereferenced without a
        // check.
        BaseDataDBUtil.getInstance(fragment.getActivity().getApplication())
                .insertState(4, 3);
    }

}
