/*
 * Holds the five text views of one private house row, each found by id once in the constructor, so
 * binding a row does not search the view tree again. The adapter that created the holder is kept
 * next to them; nothing in this class reads it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.branetia.newhouse.R;

/**
 * Views of one row of the private house list, looked up once.
 */
public final class PrivateHouseViewHolder extends RecyclerView.ViewHolder {
    final PrivateHouseAdapter owner;
    public TextView nameText;
    public TextView offShelvesText;
    public TextView houseTypeText;
    public TextView areaText;
    public TextView priceText;

    public PrivateHouseViewHolder(PrivateHouseAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.nameText = (TextView) itemView.findViewById(R.id.mineprivate_village_name_tv);
        this.offShelvesText = (TextView) itemView.findViewById(R.id.mineprivate_offshelves_tv);
        this.houseTypeText = (TextView) itemView.findViewById(R.id.mineprivate_house_type_tv);
        this.areaText = (TextView) itemView.findViewById(R.id.mineprivate_area_tv);
        this.priceText = (TextView) itemView.findViewById(R.id.mineprivate_houseprice_tv);
    }
}
