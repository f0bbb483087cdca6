/*
 * Supplies a SelectListener whose two callbacks do nothing. A page opened with it sends no result
 * back to this fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.elvitor.framework.app.BaseFragment;

/**
 * 空操作的SelectListener
 */
public final class NoOpSelectListener implements BaseFragment.SelectListener {

    final PublishSaleFirstFragment fragment;

    /**
     * The fragment is stored but never read by either callback.
     */
    NoOpSelectListener(PublishSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selectedObj) {

    }

    @Override
    public void onCanceled() {

    }
}
