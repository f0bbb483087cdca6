package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views of RentBaseAdapter, kept in the row's tag.
 */
final class RentItemViewHolder {
    ImageView shootsIcon;
    TextView titleView;
    TextView seenView;
    TextView livingRoomView;
    TextView bedroomView;
    TextView wcView;
    TextView areaView;
    TextView districtView;
    TextView priceView;
}
