/*
 * Forwards the result of the second step page back to the first-step fragment.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment;

final class NotifySelectedListener implements BaseFragment.SelectListener {

    final OpenSecondStepListener listener;

    NotifySelectedListener(OpenSecondStepListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(Object selectedObj) {
        // Reaches the fragment through OpenSecondStepListener's field and ignores selectedObj,
        // always passing null.
        listener.fragment.notifySelected(null);
    }

    @Override
    public void onCanceled() {

    }

}
