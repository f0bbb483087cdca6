/*
 * View holder for one summary row. It looks up the five text views once and attaches a click
 * listener that passes the row's recorded position to the adapter's showHouseDetail.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.branetia.newhouse.R;

public final class PublishCheckSummaryHolder extends RecyclerView.ViewHolder
{
    final PublishCheckSummaryAdapter adapter;
    public TextView dateLabel;
    public TextView estateNameLabel;
    public TextView publishLabel;
    public TextView resultLabel;

    /**
     * The adapter writes this at the end of each bind. The click listener reads it at tap time, so
     * a tap follows the holder's latest bind.
     */
    public int position;
    public TextView stateLabel;

    public PublishCheckSummaryHolder(PublishCheckSummaryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.dateLabel = (TextView) view.findViewById(R.id.date_label);
        this.estateNameLabel = (TextView) view.findViewById(R.id.estate_name_label);
        this.stateLabel = (TextView) view.findViewById(R.id.state_label);
        this.publishLabel = (TextView) view.findViewById(R.id.publish_time);
        this.resultLabel = (TextView) view.findViewById(R.id.result_label);
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                adapter.showHouseDetail(PublishCheckSummaryHolder.this.position);
            }
        });
    }
}
