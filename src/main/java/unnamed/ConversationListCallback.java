/*
 * Both ways back from the message center, a result or a cancel, run the same unread-label update.
 * Either way, the title count is refreshed on every return.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.elvitor.framework.app.BaseFragment;

/**
 * Coming back from the message center refreshes the unread count in the title.
 */
public final class ConversationListCallback implements BaseFragment.SelectListener {
    final PrivateHouseFragment fragment;

    public ConversationListCallback(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object result) {
        this.fragment.messageNumberUtils.updateUnreadLabel(this.fragment.unreadLabel);
    }

    @Override
    public final void onCanceled() {
        this.fragment.messageNumberUtils.updateUnreadLabel(this.fragment.unreadLabel);
    }
}
