/*
 * Binds sell-listing detail models to ListView rows. Each row is inflated from the second-hand
 * list item layout, and its views are cached in a HouseSellListViewHolder stored as the view tag.
 * The model list is never null, because both the constructor and setData substitute an empty list
 * for null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class HouseSellListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes the caller makes to the passed list show up in the
     * adapter.
     */
    private List<HouseSellDetailInfoModel> models;
    /**
     * Takes its name from HouseSellRecyclerAdapter, not from this class.
     */
    private static final String TAG = HouseSellRecyclerAdapter.class.getSimpleName();

    /**
     * Stays false here, so the see tag follows only the model's isSee value.
     */
    private boolean seeTagDisabled = false;

    public HouseSellListAdapter(List<HouseSellDetailInfoModel> models) {
        if (models == null) {
            this.models = new ArrayList<HouseSellDetailInfoModel>();
        } else {
            this.models = models;
        }
    }

    public HouseSellListAdapter() {
        this(null);
    }

    @Override
    public final int getCount() {
        return models.size();
    }

    @Override
    public final Object getItem(int i) {
        return models.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across data changes.
        return i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HouseSellListViewHolder holder;
        // Rows are reused. A fresh row is inflated and its views looked up once, and a recycled
        // row gets its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(MainApplication.getInstance())
                    .inflate(R.layout.house_item_second_hand_list, null);
            holder = new HouseSellListViewHolder(this, (byte) 0);
            holder.photo = (ImageView) convertView.findViewById(R.id.photo);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.seeTag = (TextView) convertView.findViewById(R.id.see_tag);
            holder.livingRoomCount = (TextView) convertView
                    .findViewById(R.id.living_room_count);
            holder.bedroomCount = (TextView) convertView
                    .findViewById(R.id.bedroom_count);
            holder.wcCount = (TextView) convertView.findViewById(R.id.wc_count);
            holder.areaText = (TextView) convertView.findViewById(R.id.area_text);
            holder.districtTownText = (TextView) convertView
                    .findViewById(R.id.district_town_text);
            holder.priceText = (TextView) convertView.findViewById(R.id.price_text);
            holder.fiveYearsTag = (TextView) convertView
                    .findViewById(R.id.five_years_tag);
            holder.onlyOneTag = (TextView) convertView.findViewById(R.id.only_one_tag);
            holder.unitPriceText = (TextView) convertView
                    .findViewById(R.id.unit_price_text);
            convertView.setTag(holder);
        } else {
            holder = (HouseSellListViewHolder) convertView.getTag();
        }

        HouseSellDetailInfoModel model = models.get(position);
        holder.title.setText(model.getDisplayStr());
        holder.livingRoomCount.setText(model.getLivingRoomSum() + "");
        holder.bedroomCount.setText(model.getBedroomSum() + "");
        holder.wcCount.setText(model.getWcSum() + "");
        // A null area is shown as a zero BigDecimal followed by the square-metre sign, which gives
        // "0㎡".
        holder.areaText.setText(model.getSpaceArea() != null ? model.getSpaceArea() + "㎡" : new BigDecimal(0) + "㎡");

        // Empty only when district and town are both null. If only one is set it is shown alone;
        // otherwise they are joined as "district-town".
        holder.districtTownText.setText(model.getDistrict() == null && model.getTown() == null ? ""
                : model.getDistrict() == null ? "" + model.getTown()
                : model.getTown() == null ? "" + model.getDistrict()
                : model.getDistrict() + "-" + model.getTown());
        holder.priceText.setText(model.getSellPrice().toString());
        // The five-year, only-one and photo flags each use 1 for shown; any other value hides the
        // view.
        holder.fiveYearsTag
                .setVisibility((model.getIsFiveYears() == 1 ? View.VISIBLE
                        : View.GONE));
        holder.onlyOneTag.setVisibility((model.getIsOnlyOne() == 1 ? View.VISIBLE
                : View.GONE));

        holder.unitPriceText.setText(model.getUnitPrice());
        holder.photo.setVisibility((model.getShoots() == 1 ? View.VISIBLE : View.GONE));
        // Every visibility is set in both branches because recycled rows keep the state of their
        // previous item.
        if (!seeTagDisabled && model.getIsSee() == 1) {
            holder.seeTag.setVisibility(View.VISIBLE);
        } else {
            holder.seeTag.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Replaces the rows; null leaves the list empty.
     */
    public final void setData(List<HouseSellDetailInfoModel> models) {
        // This method does not call notifyDataSetChanged, so the caller must trigger the refresh.
        this.models = models != null ? models : new ArrayList<HouseSellDetailInfoModel>();
    }
}
