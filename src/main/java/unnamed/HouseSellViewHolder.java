/*
 * Caches the views of one sell-listing row for HouseSellRecyclerAdapter, looking each one up by id
 * once when the holder is created, and installs a click listener on the whole row. The adapter
 * fills these views in onBindViewHolder and records the bound index in position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetia.newhouse.R;

public final class HouseSellViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by the adapter on each bind. The click listener uses it as the index into the adapter's
     * mDatas, so it must match the data currently shown.
     */
    public int position;
    public ImageView photo;
    public TextView title;
    public TextView seeTag;
    public TextView livingRoomCount;
    public TextView bedroomCount;
    public TextView wcCount;
    public TextView areaText;
    public TextView districtTownText;
    public TextView priceText;
    public TextView fiveYearsTag;
    public TextView onlyOneTag;
    public TextView unitPriceText;
 /**
  * The owning adapter, through which the click listener reaches the data list, the click callback
  * and the fragment.
  */
 final HouseSellRecyclerAdapter owner;


    public HouseSellViewHolder(HouseSellRecyclerAdapter houseSellRecyclerAdapter, View itemView) {
        super(itemView);
	owner = houseSellRecyclerAdapter;
        photo = (ImageView) itemView.findViewById(R.id.photo);
        title = (TextView) itemView.findViewById(R.id.title);
        seeTag = (TextView)itemView.findViewById(R.id.see_tag);
        livingRoomCount = (TextView) itemView.findViewById(R.id.living_room_count);
        bedroomCount = (TextView) itemView.findViewById(R.id.bedroom_count);
        wcCount = (TextView) itemView.findViewById(R.id.wc_count);
        areaText = (TextView) itemView.findViewById(R.id.area_text);
        districtTownText = (TextView) itemView.findViewById(R.id.district_town_text);
        priceText = (TextView) itemView.findViewById(R.id.price_text);
        fiveYearsTag = (TextView) itemView.findViewById(R.id.five_years_tag);
        onlyOneTag = (TextView) itemView.findViewById(R.id.only_one_tag);
        unitPriceText = (TextView) itemView.findViewById(R.id.unit_price_text);
	itemView.setOnClickListener(new SellViewHolderClickListener(this,houseSellRecyclerAdapter));
    }
}
