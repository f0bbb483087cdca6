/*
 * Binds publish records into a bottom-refresh list. Each row shows one PublishRecordEntity's
 * publish date and four counts: total, in review, succeeded and failed. Rows are inflated from
 * item_publish with no parent, and this adapter does no grouping or click handling.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.PublishRecordEntity;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.elvitor.framework.util.DateUtil;

public final class PublishRecordByTimeAdapter extends BottomRefreshRecyclerAdapter<PublishRecordEntity, RecyclerView.ViewHolder>
{
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder inputHolder, int position) {
        PublishRecordByTimeHolder holder = (PublishRecordByTimeHolder) inputHolder;
        holder.dateLabel.setText(DateUtil.displayDate(mDatas.get(position).getPublishTime()));
        // Each count is joined to an empty string so setText receives text. If the getters return
        // int, passing one directly would pick setText(int), which treats the number as a string
        // resource id.
        holder.checkTotalLabel.setText(mDatas.get(position).getCheckTotal() + "");
        holder.checkingLabel.setText(mDatas.get(position).getChecking() + "");
        holder.checkSucceedLabel.setText(mDatas.get(position).getCheckSucceed() + "");
        holder.checkFailLabel.setText(mDatas.get(position).getCheckFail() + "");
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PublishRecordByTimeHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_publish, (ViewGroup) null));
    }
}
