/*
 * Click listener attached to each message-center row, holding that row's view holder and its
 * adapter.
 */
package unnamed;

import android.view.View;

final class MessageCenterItemClickListener implements View.OnClickListener {
    final MessageCenterViewHolder viewHolder;
    final MessageCenterAdapter adapter;

    MessageCenterItemClickListener(MessageCenterViewHolder messageCenterViewHolder, MessageCenterAdapter messageCenterAdapter) {
        viewHolder = messageCenterViewHolder;
        adapter = messageCenterAdapter;
    }

    @Override
    public final void onClick(View view) {
    }
}
