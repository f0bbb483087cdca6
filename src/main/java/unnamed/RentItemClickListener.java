/*
 * Handles a tap on a row of RentListAdapter and ignores fast double taps. If the adapter has a
 * recycler click listener, the row's model goes to it. Otherwise the tap is logged as an analytics
 * event and a DetailViewRemindHelper starts its remind request for that model.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.elvitor.framework.util.CheckDoubleClick;

final class RentItemClickListener implements View.OnClickListener {
  final RentViewHolder holder;
  final RentListAdapter adapter;

  RentItemClickListener(RentViewHolder holder, RentListAdapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    if (!CheckDoubleClick.isFastDoubleClick()) {
      if (holder.owner.mOnRecyclerClickListener != null) {
        // The model is looked up by the position the holder stored at its last bind.
        holder.owner.mOnRecyclerClickListener.OnRecyclerClick(
                (HouseBaseDetailInfoModel) holder.owner.mDatas.get(holder.position));
      } else {
        AnalyticsTracker.onEvent(holder.owner.fragment.getBackOpActivity(), "C2008");
        new DetailViewRemindHelper<HouseBaseDetailInfoModel>(holder.owner.fragment,
                holder.owner, (HouseBaseDetailInfoModel) holder.owner.mDatas.get(holder.position)).requestRemind();
      }
    }
  }
}
