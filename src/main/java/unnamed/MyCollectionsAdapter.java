/*
 * Binds collection entries from the adapter's data list into swipeable rows: it formats rooms,
 * area and price, greys out rows by house state and shows flag tags. Each bind replaces the row's
 * click listeners with new ones that hold the current position and call the item action listener.
 * It also attaches a swipe handler that shares this adapter's list of open swipe views.
 */
package unnamed;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.MyCollectionsEntity;
import com.branetia.newhouse.fragment.mine.SwipeView;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;

import java.util.ArrayList;

public final class MyCollectionsAdapter extends BottomRefreshRecyclerAdapter {
    /**
     * Receives open and cancel actions from rows. It is read when a row is clicked, not when the
     * row is bound, so it can be assigned after binding.
     */
    ItemActionListener itemActionListener;
    /**
     * Swipe views that are open or swiping, shared by every row's swipe handler so that opening
     * one row can close the others.
     */
    ArrayList<SwipeView> openSwipeViews = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionViewHolder viewHolder = (CollectionViewHolder) holder;
        MyCollectionsEntity entity = (MyCollectionsEntity) getDatas().get(position);
        // A null entry leaves the row's views as they were last bound, because nothing below runs.
        if (entity != null) {
            viewHolder.nameView.setText(entity.getEstateName());
            // Builds the layout text from the bedroom, living room and bathroom counts; for
            // example 3, 2 and 1 give 3房2厅1卫.
            viewHolder.layoutView.setText(entity.getBedroomSum() + "房" + entity.getLivingRoomSum() + "厅" + ((MyCollectionsEntity) getDatas().get(position)).getWcSum() + "卫");
            viewHolder.areaView.setText(entity.getSpaceArea() + "㎡");
            // The sale price wins over the rent price. If both are null, the price view is
            // cleared.
            if (entity.getSellPrice() != null) {
                viewHolder.priceView.setText(entity.getSellPrice() + "万");
            } else if (entity.getRentPrice() != null) {
                viewHolder.priceView.setText(entity.getRentPrice() + "元/月");
            } else {
                viewHolder.priceView.setText("");
            }
            // States 3 and 4 show the state label and grey the text. Every other state hides the
            // label and restores the normal colours, which a recycled row needs because it keeps
            // the colours of its previous entry.
            if (entity.getHouseState() == 4 || entity.getHouseState() == 3) {
                viewHolder.stateView.setVisibility(View.VISIBLE);
                viewHolder.stateView.setText(((MyCollectionsEntity) getDatas().get(position)).getHouseStateStr());
                viewHolder.stateView.setBackgroundResource(R.drawable.house_down);
                viewHolder.nameView.setTextColor(Color.parseColor("#888888"));
                viewHolder.layoutView.setTextColor(Color.parseColor("#888888"));
                viewHolder.areaView.setTextColor(Color.parseColor("#888888"));
                viewHolder.priceView.setTextColor(Color.parseColor("#888888"));
                viewHolder.subtitleView.setTextColor(Color.parseColor("#888888"));
                viewHolder.unitPriceView.setTextColor(Color.parseColor("#888888"));
            } else {
                viewHolder.stateView.setVisibility(View.GONE);
                viewHolder.nameView.setTextColor(Color.parseColor("#000000"));
                viewHolder.layoutView.setTextColor(Color.parseColor("#666666"));
                viewHolder.areaView.setTextColor(Color.parseColor("#666666"));
                viewHolder.priceView.setTextColor(Color.parseColor("#ee552b"));
                viewHolder.subtitleView.setTextColor(Color.parseColor("#666666"));
                viewHolder.unitPriceView.setTextColor(Color.parseColor("#05856c"));
            }
            viewHolder.subtitleView.setText(entity.getEstateName());
            // Closes the swipe so a recycled row is not shown already open for a new entry.
            viewHolder.swipeView.close();
            viewHolder.timeView.setText(entity.getPublishTimeStr());
            viewHolder.unitPriceView.setText(entity.getUnitPrice());
            // Each tag is shown only when its flag equals 1, and any other value hides it, which
            // also resets recycled rows.
            if (entity.getIsSole() == 1) {
                viewHolder.soleTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.soleTag.setVisibility(View.GONE);
            }
            if (entity.getIsOnlyOne() == 1) {
                viewHolder.onlyOneTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.onlyOneTag.setVisibility(View.GONE);
            }
            if (entity.getIsFiveYears() == 1) {
                viewHolder.fiveYearsTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.fiveYearsTag.setVisibility(View.GONE);
            }
            // New listeners are set on every bind because the captured position must match the
            // entry now shown.
            viewHolder.swipeView.listener = new SwipeStatusHandler(this);
            viewHolder.detailView.setOnClickListener(new ItemClickListener(this, position));
            viewHolder.cancelView.setOnClickListener(new ItemCancelClickListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without a parent, so the layout parameters on the row's root are not
        // applied.
        return new CollectionViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_collections_list, null));
    }
}
