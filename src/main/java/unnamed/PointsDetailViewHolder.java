/*
 * Caches the reason, time and amount text views of one points-record row. PointsDetailAdapter then
 * fills them on each bind without looking them up again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.branetia.newhouse.R;

public final class PointsDetailViewHolder extends RecyclerView.ViewHolder {
    final PointsDetailAdapter adapter;
    public TextView reasonView;
    public TextView timeView;
    public TextView amountView;

    /**
     * The views are found once here, when the row is created, by their ids in the inflated layout.
     */
    public PointsDetailViewHolder(PointsDetailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.reasonView = ((TextView) view.findViewById(R.id.reason));
        this.timeView = ((TextView) view.findViewById(R.id.time));
        this.amountView = ((TextView) view.findViewById(R.id.amount));
    }
}
