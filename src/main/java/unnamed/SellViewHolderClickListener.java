/*
 * Handles a tap on a sell-listing row. After the double-click check it looks up the model at the
 * holder's stored position in the owning adapter's data. It then hands that model to the adapter's
 * registered recycler click listener, or, when none is set, records an analytics event and starts
 * a remind request for it.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.elvitor.framework.util.CheckDoubleClick;

final class SellViewHolderClickListener implements View.OnClickListener {
final HouseSellViewHolder holder;
final HouseSellRecyclerAdapter adapter;
        SellViewHolderClickListener(HouseSellViewHolder viewHolder, HouseSellRecyclerAdapter recyclerAdapter) {
	holder = viewHolder;
	adapter = recyclerAdapter;
        }

        @Override
        public final void onClick(View v) 
	{
            if(!CheckDoubleClick.isFastDoubleClick())
	{
            if(holder.owner.mOnRecyclerClickListener != null)
            {
                holder.owner.mOnRecyclerClickListener.OnRecyclerClick((HouseBaseDetailInfoModel) holder.owner.mDatas.get(holder.position));
                return;
            }
            AnalyticsTracker.onEvent(holder.owner.fragment.getBackOpActivity(), "C2008");
            (new DetailViewRemindHelper<>(holder.owner.fragment, holder.owner, (HouseBaseDetailInfoModel) holder.owner.mDatas.get(holder.position))).requestRemind();
		}
        }
    }
