/*
 * Forwards a row tap to the adapter's recycler click listener with the row's model, and does
 * nothing when no listener is set.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;

final class ExclusiveListItemClickListener implements View.OnClickListener {

	ExclusiveListItemClickListener(ExclusiveListAdapter adapter, HouseSellDetailInfoModel model) {
		this.adapter = adapter;
		this.model = model;
	}
	final ExclusiveListAdapter adapter;
	final HouseSellDetailInfoModel model;
	@Override
	public void onClick(View v) {
		if(adapter.mOnRecyclerClickListener != null){
			adapter.mOnRecyclerClickListener.OnRecyclerClick(model);
		}
	}
}
