/*
 * Bridges a fragment selection callback to the publish activity: any selection finishes the
 * activity with a result, while a cancellation does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePublishSaleActivity;
import com.elvitor.framework.app.BaseFragment;

public final class ExclusivePublishSelectListener implements BaseFragment.SelectListener {
    final ExclusivePublishSaleActivity activity;

    public ExclusivePublishSelectListener(ExclusivePublishSaleActivity activity) {
        this.activity = activity;
    }

    /**
     * The selected object is ignored; only the fact that a selection happened matters.
     */
    public final void onSelected(Object object) {
        ExclusivePublishSaleActivity.finishWithResult(this.activity);
    }

    @Override
    public final void onCanceled() {
    }
}
