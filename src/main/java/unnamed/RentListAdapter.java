/*
 * Binds rent listings from the base class's mDatas list into a RecyclerView. onCreateViewHolder
 * inflates a row and builds a RentViewHolder, which attaches the click handling. onBindViewHolder
 * fills the row from the model at that position and stores the position on the holder, where the
 * click handler reads it. The fragment passed to the constructor is kept for that click handler.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;

public class RentListAdapter extends BottomRefreshRecyclerAdapter {
    private static final String TAG = RentListAdapter.class.getSimpleName();
    // 置为true时不显示已看标识
    public boolean showSeenMarks = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RentViewHolder hwholder = (RentViewHolder) holder;
        // A null model skips all binding, so the holder keeps its earlier text, marks and stored
        // position.
        final HouseRentDetailInfoModel model = (HouseRentDetailInfoModel) mDatas.get(position);
        if (model != null) {
            hwholder.titleView.setText(model.getDisplayStr());
            hwholder.livingRoomView.setText("" + model.getLivingRoomSum());
            hwholder.bedroomView.setText("" + model.getBedroomSum());
            hwholder.wcView.setText("" + model.getWcSum());
            hwholder.areaView.setText(model.getSpaceArea() + "㎡");
            // Uses the same location rule as RentBaseAdapter: district-town, either one alone, or
            // empty.
            hwholder.districtView.setText(model.getDistrict() == null
                    ? (model.getTown() == null ? "" : "" + model.getTown())
                    : model.getTown() == null ? "" + model.getDistrict()
                    : model.getDistrict() + "-" + model.getTown());
            hwholder.priceView.setText(model.getRentPrice());

            hwholder.shootsIcon.setVisibility(
                    model.getShoots() == 1 ? View.VISIBLE : View.GONE);

            // showSeenMarks is public and read on every bind, so setting it hides the seen mark on
            // rows bound afterwards.
            if (!showSeenMarks && model.getIsSee() == 1) {
                hwholder.seenView.setVisibility(View.VISIBLE);
            } else {
                hwholder.seenView.setVisibility(View.GONE);
            }
            // The position is set here so RentItemClickListener picks the model of the tapped row.
            hwholder.position = position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.house_rent_list_item, null);
        RentViewHolder holder = new RentViewHolder(this, v);
        return holder;
    }


    /**
     * Kept for RentItemClickListener, which uses it for the analytics event and the remind helper.
     */
    LFFragment fragment = null;

    public RentListAdapter(LFFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
