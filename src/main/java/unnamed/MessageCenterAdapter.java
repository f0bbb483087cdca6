/*
 * Recycler adapter for message-center rows: it inflates the item layout into a
 * MessageCenterViewHolder and fills its time and text views from the MessageCenterData at the
 * bound position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.model.mine.message.MessageCenterData;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.elvitor.framework.util.DateUtil;

import java.util.Date;

public final class MessageCenterAdapter extends BottomRefreshRecyclerAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        MessageCenterViewHolder messagecenterviewholder = (MessageCenterViewHolder)viewholder;
        MessageCenterData messagecenterdata = (MessageCenterData)mDatas.get(i);
        // A null entry leaves the holder as it was, so a recycled holder keeps its previous texts
        // and messageData.
        if(messagecenterdata != null)
        {
            // new Date reads createTime as milliseconds since the epoch.
            messagecenterviewholder.timeView.setText(DateUtil.displayDateAndTime(new Date(messagecenterdata.createTime)));
            messagecenterviewholder.contentView.setText(messagecenterdata.message);
            messagecenterviewholder.messageData = messagecenterdata;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // message item layout
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(2130903173, null);
        return new MessageCenterViewHolder(this, view);
    }
}
