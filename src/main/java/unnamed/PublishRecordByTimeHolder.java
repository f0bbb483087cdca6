/*
 * Holds the five text views of one publish-record row. They are looked up once, when the holder is
 * made, so each bind only sets their text.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.branetia.newhouse.R;

public final class PublishRecordByTimeHolder extends RecyclerView.ViewHolder
{
    final PublishRecordByTimeAdapter adapter;
    public TextView checkFailLabel;
    public TextView checkSucceedLabel;
    public TextView checkTotalLabel;
    public TextView checkingLabel;
    public TextView dateLabel;

    public PublishRecordByTimeHolder(PublishRecordByTimeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // These ids must exist in item_publish. Otherwise findViewById returns null and the
        // adapter's setText calls fail.
        this.dateLabel = (TextView) view.findViewById(R.id.publish_date_label);
        this.checkTotalLabel = (TextView) view.findViewById(R.id.check_total_label);
        this.checkingLabel = (TextView) view.findViewById(R.id.checking_label);
        this.checkSucceedLabel = (TextView) view.findViewById(R.id.check_succeed_label);
        this.checkFailLabel = (TextView) view.findViewById(R.id.check_fail_label);
    }
}
