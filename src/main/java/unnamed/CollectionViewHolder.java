/*
 * Holds the views of one row in the collections list, looked up once by id when the row is created
 * so that binding can set them directly. Its public fields are written by the adapter's bind
 * method each time an entry is shown, and the owner reference ties the row back to the adapter
 * that created it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.SwipeView;

public final class CollectionViewHolder extends RecyclerView.ViewHolder {
    public TextView areaView;
    public TextView cancelView;
    public LinearLayout detailView;
    public TextView fiveYearsTag;
    final MyCollectionsAdapter owner;
    public TextView layoutView;
    public TextView nameView;
    public TextView onlyOneTag;
    public TextView priceView;
    public SwipeView swipeView;
    public TextView soleTag;
    public TextView stateView;
    public TextView subtitleView;
    public TextView timeView;
    public TextView unitPriceView;

    public CollectionViewHolder(MyCollectionsAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.nameView = (TextView) itemView.findViewById(R.id.house_name);
        this.layoutView = (TextView) itemView.findViewById(R.id.house_layout);
        this.areaView = (TextView) itemView.findViewById(R.id.house_area);
        this.priceView = (TextView) itemView.findViewById(R.id.house_price);
        this.subtitleView = (TextView) itemView.findViewById(R.id.house_subtitle);
        // The cancel control is the delete button shown by swiping the row; its click listener is
        // replaced on every bind with one that holds the current position.
        this.cancelView = (TextView) itemView.findViewById(R.id.swipe_delete);
        // The swipe container is closed on every bind and given a handler that shares the
        // adapter's list of open rows.
        this.swipeView = (SwipeView) itemView.findViewById(R.id.swipe);
        this.stateView = (TextView) itemView.findViewById(R.id.house_state);
        this.detailView = (LinearLayout) itemView.findViewById(R.id.content_detail);
        this.unitPriceView = (TextView) itemView.findViewById(R.id.house_unitPrice);
        this.timeView = (TextView) itemView.findViewById(R.id.house_time);
        this.soleTag = (TextView) itemView.findViewById(R.id.tag_sole);
        this.onlyOneTag = (TextView) itemView.findViewById(R.id.tag_only_one);
        this.fiveYearsTag = (TextView) itemView.findViewById(R.id.tag_five_years);
    }
}
