/*
 * Holds the date, estate name and status views of one publish-list row. It also attaches the click
 * listener that opens that row's detail page.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.branetia.newhouse.R;

public final class PublishListViewHolder extends RecyclerView.ViewHolder {
    /**
     * PublishListAdapter sets this on every bind, and the row's click listener reads it to look up
     * the entity.
     */
    public int position;
    final PublishListAdapter adapter;
    public TextView dateView;
    public TextView estateNameView;
    public TextView statusView;

    public PublishListViewHolder(PublishListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.dateView = ((TextView) view.findViewById(R.id.tv_publish_date));
        this.estateNameView = (TextView) view.findViewById(R.id.tv_estate_name);
        this.statusView = (TextView) view.findViewById(R.id.tv_status);
        view.setOnClickListener(new PublishItemClickListener(this, adapter));
    }
}
