/*
 * Custom chat row provider for the chat fragment that reports four custom row types, maps every
 * message to type 0 and returns null instead of a row view.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;
import com.branetia.newhouse.common.easemob.widget.EaseCustomChatRowProvider;
import com.branetia.newhouse.common.easemob.widget.chatrow.EaseChatRow;
import com.branetia.newhouse.fragment.mine.messagecenter.HXChatFragment;

public final class HXChatCustomRowProvider implements EaseCustomChatRowProvider {
    final HXChatFragment fragment;

    private HXChatCustomRowProvider(HXChatFragment hxchatfragment) {
        fragment = hxchatfragment;
    }

    /**
     * The byte argument is ignored; this public constructor only forwards to the private one.
     */
    public HXChatCustomRowProvider(HXChatFragment hxchatfragment, byte byte0) {
        this(hxchatfragment);
    }

    @Override
    public final int getCustomChatRowTypeCount() {
        return 4;
    }

    @Override
    public final int getCustomChatRowType(EMMessage emmessage) {
        return 0;
    }

    @Override
    public final EaseChatRow getCustomChatRow(EMMessage emmessage, int i, BaseAdapter baseadapter) {
        return null;
    }
}
