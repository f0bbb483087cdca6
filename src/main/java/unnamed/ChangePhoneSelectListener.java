/*
 * Relays the result from the new number page to the current number page's own listener. It passes
 * null, so only the event reaches it, not the data; cancelling does nothing.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment.SelectListener;

final class ChangePhoneSelectListener implements SelectListener {

    final PreUpdateResponseListener owner;

    ChangePhoneSelectListener(PreUpdateResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelected(Object result) {
        owner.fragment.notifySelected(null);
    }

    @Override
    public final void onCanceled() {
    }
}
