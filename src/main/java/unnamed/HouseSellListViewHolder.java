/*
 * Groups one row's image and text views with the adapter the row belongs to. The view fields are
 * package-private and are set after construction.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views of HouseSellListAdapter, kept in the row's tag.
 */
final class HouseSellListViewHolder {
    final HouseSellListAdapter adapter;
    ImageView photo;
    TextView title;
    TextView seeTag;
    TextView livingRoomCount;
    TextView bedroomCount;
    TextView wcCount;
    TextView areaText;
    TextView districtTownText;
    TextView priceText;
    TextView fiveYearsTag;
    TextView onlyOneTag;
    TextView unitPriceText;

    /**
     * The byte parameter is never read; only the adapter is stored.
     */
    HouseSellListViewHolder(HouseSellListAdapter adapter, byte unused) {
        this.adapter = adapter;
    }
}
