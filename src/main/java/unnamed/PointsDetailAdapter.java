/*
 * Binds points-record entries to rows of a bottom-refresh list. Each row shows a reason, a date
 * and time, and a signed amount drawn in one of two colors. Rows are built by inflating one layout
 * and wrapping it in PointsDetailViewHolder.
 */
package unnamed;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.fragment.mine.points.PointsDetailFragment;
import com.branetia.newhouse.model.mine.PointsDetailData;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.elvitor.framework.util.DateUtil;

import java.util.Date;

public final class PointsDetailAdapter extends BottomRefreshRecyclerAdapter {
    final PointsDetailFragment fragment;

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PointsDetailViewHolder holder = (PointsDetailViewHolder) viewHolder;
        PointsDetailData data;
        // A null entry skips binding entirely, so a recycled row keeps whatever it showed before.
        if ((data = (PointsDetailData) this.mDatas.get(position)) != null) {
            if (!StringUtil.isBlank(data.estateName)) {
                // A non-blank estate name is appended straight after the pay reason, with no
                // separator between them.
                holder.reasonView.setText(data.payReason + data.estateName);
            } else {
                holder.reasonView.setText(data.payReason);
            }

            // The Date constructor reads createtime as milliseconds since the epoch.
            holder.timeView.setText(DateUtil.displayDateAndTime(new Date(data.createtime)));
            // Only a positive sum gets a plus sign and the first color. For example, 5 shows as
            // +5, while 0 shows as 0 and -3 as -3, both in the second color.
            if (data.paySum > 0) {
                holder.amountView.setText("+" + String.valueOf(data.paySum));
                holder.amountView.setTextColor(Color.parseColor("#ee552a"));
            } else {
                holder.amountView.setText(String.valueOf(data.paySum));
                holder.amountView.setTextColor(Color.parseColor("#089801"));
            }
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(2130903180, (ViewGroup) null);
        return new PointsDetailViewHolder(this, view);
    }

    public PointsDetailAdapter(PointsDetailFragment fragment) {
        this.fragment = fragment;
    }
}
