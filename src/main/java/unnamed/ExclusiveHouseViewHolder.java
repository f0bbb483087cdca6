package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one HouseSellDetailAdapter row, kept as the row view's tag.
 */
final class ExclusiveHouseViewHolder {
    final HouseSellDetailAdapter adapter;
    TextView titleText;
    TextView livingRoomText;
    TextView bedroomText;
    TextView wcText;
    TextView areaText;
    TextView districtText;
    TextView priceText;
    TextView tagText;
    TextView unitPriceText;
    ImageView shootIcon;

    ExclusiveHouseViewHolder(HouseSellDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
