// Stand-in for an EaseUI (Easemob chat UI kit) type the app imports: supplies custom chat rows.
package com.branetia.newhouse.common.easemob.widget;

import android.widget.BaseAdapter;

import com.branetia.newhouse.common.easemob.widget.chatrow.EaseChatRow;
import com.easemob.chat.EMMessage;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
