/*
 * Holds the views of one rent row for RentListAdapter, looked up once when the holder is created.
 * It wires the row's click to a RentItemClickListener, which reads the owner adapter and the
 * position field.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetia.newhouse.R;

public final class RentViewHolder extends RecyclerView.ViewHolder {
  final RentListAdapter owner;
  public ImageView shootsIcon;
  public TextView titleView;
  public TextView seenView;
  public TextView livingRoomView;
  public TextView bedroomView;
  public TextView wcView;
  public TextView areaView;
  public TextView districtView;
  public TextView priceView;
  /**
   * Set by onBindViewHolder on each bind. The click handler uses it to index the adapter's data,
   * so it must match the bound row.
   */
  public int position;

  public RentViewHolder(RentListAdapter owner, View view) {
    super(view);
    this.owner = owner;
    shootsIcon = (ImageView)view.findViewById(R.id.icon_shoots);
    titleView = (TextView)view.findViewById(R.id.house_title);
    seenView = (TextView)view.findViewById(R.id.is_seen);
    livingRoomView = (TextView)view.findViewById(R.id.model_room_sum);
    bedroomView = (TextView)view.findViewById(R.id.model_bedroom_sum);
    wcView = (TextView)view.findViewById(R.id.model_wc_sum);
    areaView = (TextView)view.findViewById(R.id.model_area);
    districtView = (TextView)view.findViewById(R.id.model_district);
    priceView = (TextView)view.findViewById(R.id.model_price);
    view.setOnClickListener(new RentItemClickListener(this, owner));
  }
}
