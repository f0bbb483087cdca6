/*
 * Binds sell-listing models from the inherited mDatas list to RecyclerView rows, using the same
 * item layout as HouseSellListAdapter. Each view holder installs its own click listener. That
 * listener reads the holder's position and the fragment kept here to open the item or to forward
 * it to a registered click listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;

import java.math.BigDecimal;

public class HouseSellRecyclerAdapter extends BottomRefreshRecyclerAdapter {

    private static final String TAG = HouseSellRecyclerAdapter.class.getSimpleName();

    private boolean seeTagDisabled = false;
    /**
     * Package-visible so SellViewHolderClickListener can reach it through the holder's owner, for
     * analytics and for the remind request.
     */
    LFFragment fragment;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HouseSellViewHolder viewHolder = (HouseSellViewHolder) holder;
        HouseSellDetailInfoModel model = (HouseSellDetailInfoModel) mDatas.get(position);
        // Null entries are skipped, so nothing on the row is updated, including its stored
        // position.
        if (model != null) {

            viewHolder.title.setText(model.getDisplayStr());
            viewHolder.livingRoomCount.setText(model.getLivingRoomSum() + "");
            viewHolder.bedroomCount.setText(model.getBedroomSum() + "");
            viewHolder.wcCount.setText(model.getWcSum() + "");


            // A null area shows as "0㎡".
            viewHolder.areaText.setText(model.getSpaceArea() != null ? model.getSpaceArea() + "㎡" : new BigDecimal(0) + "㎡");

            // Empty only when district and town are both null. If only one is set it is shown
            // alone; otherwise they are joined with a hyphen, e.g. "A-B".
            viewHolder.districtTownText
                    .setText(model.getDistrict() == null && model.getTown() == null ? ""
                            : model.getDistrict() == null ? "" + model.getTown()
                            : model.getTown() == null ? "" + model.getDistrict()
                            : model.getDistrict() + "-" + model.getTown());

            viewHolder.priceText.setText(model.getSellPrice().toString());

            // Flags use 1 for shown and anything else for hidden. Both branches set visibility
            // because holders are recycled.
            viewHolder.fiveYearsTag.setVisibility((model.getIsFiveYears() == 1 ? View.VISIBLE
                    : View.GONE));

            viewHolder.onlyOneTag.setVisibility((model.getIsOnlyOne() == 1 ? View.VISIBLE
                    : View.GONE));
            viewHolder.unitPriceText.setText(model.getUnitPrice());
            viewHolder.photo.setVisibility((model.getShoots() == 1 ? View.VISIBLE : View.GONE));
            if (!seeTagDisabled && model.getIsSee() == 1) {
                viewHolder.seeTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.seeTag.setVisibility(View.GONE);
            }
            // Stored last so the holder's click listener can look up the model by index in mDatas
            // when the row is tapped.
            viewHolder.position = position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflated with a null parent, so the layout params of the item's root are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.house_item_second_hand_list, null);
        HouseSellViewHolder holder = new HouseSellViewHolder(this, view);
        return holder;
    }

    public HouseSellRecyclerAdapter(LFFragment fragment) {
        this.fragment = fragment;
    }
}
