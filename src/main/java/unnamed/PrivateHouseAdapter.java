/*
 * Recycler adapter for the user's exclusive listings. onCreateViewHolder inflates
 * item_privatehouse_layout into a PrivateHouseViewHolder. onBindViewHolder fills the name, layout,
 * area and price texts from the HouseSoleListInfoModel at that position and sets the off-shelf
 * label. Each bind attaches a new click listener that reports the holder's current position to
 * listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.mine.privatehouse.HouseSoleListInfoModel;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;

/**
 * Rows of the user's own exclusive listings. A tap goes to listener with the row's position.
 */
public final class PrivateHouseAdapter extends BottomRefreshRecyclerAdapter<HouseSoleListInfoModel, PrivateHouseViewHolder> {
    /**
     * Set by the owner; while it is null, taps are ignored.
     */
    public HouseListListener listener;

    @Override
    public final PrivateHouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privatehouse_layout, parent, false);
        return new PrivateHouseViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(PrivateHouseViewHolder holder, int position) {
        HouseSoleListInfoModel model = mDatas.get(position);
        holder.nameText.setText(model.getDisplayStr());
        // Example: 3 bedrooms, 2 living rooms and 1 bathroom show as "3室2厅1卫".
        holder.houseTypeText.setText(model.getBedroomSum() + "室" + model.getLivingRoomSum() + "厅" + model.getWcSum() + "卫");
        // A null area or price sets an empty text, so a recycled row does not keep an old value.
        // Only an isOffShelves of exactly 1 shows the label.
        holder.areaText.setText(model.getSpaceArea() != null ? model.getSpaceArea() + "㎡" : "");
        holder.priceText.setText(model.getSellPrice() != null ? model.getSellPrice() + "万" : "");
        // Off-shelf houses carry the "已下架" label.
        holder.offShelvesText.setVisibility(model.getIsOffShelves() == 1 ? View.VISIBLE : View.GONE);
        // The listener reads the position at tap time through the holder, so a row that moved
        // after binding still reports its current index.
        holder.itemView.setOnClickListener(new PrivateHouseItemClickListener(this, holder));
    }
}
