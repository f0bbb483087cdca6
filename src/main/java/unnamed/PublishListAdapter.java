/*
 * Binds publish-list entries to rows that show a date header, the estate name and a review-status
 * badge. Whether a row gets a header depends on comparing its display date with the item before
 * it, using two fields that persist between binds. Each bind also stores its position in the
 * holder, and PublishItemClickListener reads that position on a click.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.model.PublishByTimeListEntity;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.elvitor.framework.util.DateUtil;

public final class PublishListAdapter extends BottomRefreshRecyclerAdapter {
    /**
     * Both date fields start empty and keep their values from one bind to the next.
     */
    private String currentDate = "";
    private String previousDate = "";
    FragmentActivity activity;

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PublishListViewHolder holder = (PublishListViewHolder) viewHolder;
        // When the publish time is null, neither field is updated, so the header check below works
        // with dates left over from the previous bind.
        if (((PublishByTimeListEntity) this.mDatas.get(position)).getPublishTime() != null) {
            this.currentDate = DateUtil.displayDate(((PublishByTimeListEntity) this.mDatas.get(position)).getPublishTime());
            // Position 0 has no item before it, so previousDate is recomputed only for later
            // positions.
            if (position > 0) {
                this.previousDate = DateUtil.displayDate(((PublishByTimeListEntity) this.mDatas.get(position - 1)).getPublishTime());
            }
        }

        // the date header is shown only on the first item of each publish date
        if (this.previousDate.equals(this.currentDate) && position != 0) {
            // For example, if items 3 and 4 share a display date, binding item 4 hides its header
            // while item 3 still showed one.
            holder.dateView.setVisibility(View.GONE);
        } else {
            holder.dateView.setVisibility(View.VISIBLE);
            // Items published today read 今天发布 instead of the date followed by 发布.
            if (DateUtil.isToday(((PublishByTimeListEntity) this.mDatas.get(position)).getPublishTime())) {
                holder.dateView.setText("今天发布");
            } else {
                holder.dateView.setText(this.currentDate + "发布");
            }
        }

        holder.estateNameView.setText(((PublishByTimeListEntity) this.mDatas.get(position)).getEstateName());
        // Check states 1, 2 and 3 each set their own text size, color and background; state 1 uses
        // a size of 16 where the others use 12.
        if (((PublishByTimeListEntity) this.mDatas.get(position)).getCheckState() == 1) {
            holder.statusView.setText(((PublishByTimeListEntity) this.mDatas.get(position)).getCheckStateStr());
            holder.statusView.setTextSize(16.0F);
            holder.statusView.setTextColor(Color.parseColor("#ee552a"));
            holder.statusView.setBackgroundResource(2130837803);
        } else if (((PublishByTimeListEntity) this.mDatas.get(position)).getCheckState() == 2) {
            holder.statusView.setText(((PublishByTimeListEntity) this.mDatas.get(position)).getCheckStateStr());
            holder.statusView.setTextSize(12.0F);
            holder.statusView.setTextColor(Color.parseColor("#ffffff"));
            holder.statusView.setBackgroundResource(2130837802);
        } else if (((PublishByTimeListEntity) this.mDatas.get(position)).getCheckState() == 3) {
            holder.statusView.setText(((PublishByTimeListEntity) this.mDatas.get(position)).getCheckStateStr());
            holder.statusView.setTextSize(12.0F);
            holder.statusView.setTextColor(Color.parseColor("#ffffff"));
            holder.statusView.setBackgroundResource(2130837801);
        } else {
            // Any other state clears the text and reuses state 1's background, while size and
            // color stay as the recycled row had them.
            holder.statusView.setText("");
            holder.statusView.setBackgroundResource(2130837803);
        }

        // PublishItemClickListener reads this position to find the entity when the row is tapped.
        holder.position = position;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(2130903182, (ViewGroup) null);
        return new PublishListViewHolder(this, view);
    }

    public PublishListAdapter(FragmentActivity activity) {
        this.activity = activity;
    }
}
