/*
 * Holds one message-center row's time and message text views, found by id, plus the data last
 * bound to it; the constructor attaches a click listener to the whole row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.mine.message.MessageCenterData;

public final class MessageCenterViewHolder extends RecyclerView.ViewHolder {
    final MessageCenterAdapter adapter;
    public TextView contentView;
    /**
     * Set by the adapter on each bind with non-null data.
     */
    public MessageCenterData messageData;
    public TextView timeView;

    public MessageCenterViewHolder(MessageCenterAdapter messageCenterAdapter, View view) {
        super(view);
        adapter = messageCenterAdapter;
        timeView = (TextView)view.findViewById(R.id.time);
        contentView = (TextView)view.findViewById(R.id.message);
        view.setOnClickListener(new MessageCenterItemClickListener(this, messageCenterAdapter));
    }
}
