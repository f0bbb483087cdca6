/*
 * Feeds a ListView with rent listings, one inflated row per HouseRentDetailInfoModel. Rows are
 * recycled through a view holder kept as the row's tag. Each getView call fills the title, room
 * counts, area, location, price, shoots icon and seen label from the model at that position. The
 * list given to the constructor or to setData is kept as the same object, so later edits to it
 * appear after notifyDataSetChanged.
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
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;

import java.util.ArrayList;
import java.util.List;

public final class RentBaseAdapter extends BaseAdapter {
    private static final String TAG = RentListAdapter.class.getSimpleName();
    private boolean showSeenMarks = false;
    /**
     * Never null, because both the constructor and setData swap a null argument for an empty list.
     * This lets getCount call size without a check.
     */
    private List<HouseRentDetailInfoModel> models;


    public RentBaseAdapter(List<HouseRentDetailInfoModel> models) {
        super();
        if (models == null) {
            this.models = new ArrayList<HouseRentDetailInfoModel>();
        } else {
            this.models = models;
        }
    }

    public RentBaseAdapter() {
        this(null);
    }

    @Override
    public final int getCount() {
        return models.size();
    }

    @Override
    public final Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position doubles as the id, so an item's id changes when rows before it are
        // added or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RentItemViewHolder holder;

        // Inflating with the parent and false takes layout params from the parent without
        // attaching the row. findViewById runs only here, once per new row; reused rows read the
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(MainApplication.getInstance())
                    .inflate(R.layout.house_rent_list_item, parent, false);
            holder = new RentItemViewHolder();
            holder.shootsIcon = (ImageView) convertView.findViewById(R.id.icon_shoots);
            holder.titleView = (TextView) convertView.findViewById(R.id.house_title);
            holder.seenView = (TextView) convertView.findViewById(R.id.is_seen);
            holder.livingRoomView = (TextView) convertView.findViewById(R.id.model_room_sum);
            holder.bedroomView = (TextView) convertView.findViewById(R.id.model_bedroom_sum);
            holder.wcView = (TextView) convertView.findViewById(R.id.model_wc_sum);
            holder.areaView = (TextView) convertView.findViewById(R.id.model_area);
            holder.districtView = (TextView) convertView.findViewById(R.id.model_district);
            holder.priceView = (TextView) convertView.findViewById(R.id.model_price);

            convertView.setTag(holder);
        } else {
            holder = (RentItemViewHolder) convertView.getTag();
        }

        // 赋值数据
        HouseRentDetailInfoModel model = models.get(position);

        holder.titleView.setText(model.getDisplayStr());
        // Concatenating with an empty string turns the numeric counts into text. Passing an int
        // straight to setText would be read as a string resource id.
        holder.livingRoomView.setText("" + model.getLivingRoomSum());
        holder.bedroomView.setText("" + model.getBedroomSum());
        holder.wcView.setText("" + model.getWcSum());
        holder.areaView.setText(model.getSpaceArea() + "㎡");
        // Location is district-town when both are present, either one alone when the other is
        // null, and empty when both are null. For example, district A and town B give A-B.
        holder.districtView.setText(model.getDistrict() == null && model.getTown() == null ? ""
                : model.getDistrict() == null ? "" + model.getTown()
                : model.getTown() == null ? "" + model.getDistrict()
                : model.getDistrict() + "-" + model.getTown());
        holder.priceView.setText(model.getRentPrice());

        // The shoots icon appears only when getShoots is exactly 1.
        holder.shootsIcon.setVisibility(
                model.getShoots() == 1 ? View.VISIBLE : View.GONE);

        // The seen label shows only when isSee is 1 and showSeenMarks is false. Both branches set
        // visibility because a recycled row may carry the previous row's state.
        if (!showSeenMarks && model.getIsSee() == 1) {
            holder.seenView.setVisibility(View.VISIBLE);
        } else {
            holder.seenView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Replaces the rows; null leaves the list empty.
     */
    public final void setData(List<HouseRentDetailInfoModel> models) {
        // No notifyDataSetChanged is called here, so the view refreshes only when the caller
        // notifies.
        this.models = models != null ? models : new ArrayList<HouseRentDetailInfoModel>();
    }
}
