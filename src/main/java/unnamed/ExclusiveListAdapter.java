/*
 * Binds house listing rows for a RecyclerView. Each entry of the inherited mDatas is cast to
 * HouseSellDetailInfoModel and written into the views held by ExclusiveListViewHolder. A row tap
 * forwards that row's model through ExclusiveListItemClickListener to the adapter's recycler click
 * listener, which an OnRecyclerClickListener such as ExclusiveListOpenDetailListener can receive.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;

import java.math.BigDecimal;

public class ExclusiveListAdapter extends BottomRefreshRecyclerAdapter {

	public ExclusiveListAdapter(LFFragment fragment) {
		super();
		this.fragment = fragment;
	}

	private boolean hasMultiplePrices = false;
	private LFFragment fragment;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ExclusiveListViewHolder viewHolder = (ExclusiveListViewHolder) holder;
		 HouseSellDetailInfoModel model = (HouseSellDetailInfoModel) mDatas.get(position);
		 // A null entry leaves the recycled row showing whatever it last held.
		 if (null != model) {
			String titleStr = model.getDisplayStr() + model.getBuildingName()
					+ model.getUnitNameStr();
			// Titles longer than 12 characters keep their first 12 and gain an ellipsis, so a
			// 15-character title shows 12 characters followed by "...".
			if (titleStr != null && (titleStr.length() > 12)) {
				titleStr = titleStr.substring(0, 12);
				viewHolder.titleText.setText(titleStr + "...");
			} else {
				viewHolder.titleText.setText(titleStr);
			}

			viewHolder.livingRoomText.setText(model.getLivingRoomSum() + "");
			viewHolder.bedroomText.setText(model.getBedroomSum() + "");
			viewHolder.bathroomText.setText(model.getWcSum() + "");
			// A null area is shown as a zero BigDecimal followed by the unit, "0㎡".
			viewHolder.areaText
					.setText(model.getSpaceArea() != null ? model.getSpaceArea()
							+ "㎡" : new BigDecimal(0) + "㎡");
			// Location shows district-town when both are set, only the one that is present
			// otherwise, and an empty string when both are null; district A and town B give "A-B".
			if (model.getDistrict() != null || model.getTown() != null) {
				viewHolder.locationText.setText(model.getDistrict() == null ? "" + model.getTown()
						: model.getTown() == null ? "" + model.getDistrict()
						: model.getDistrict() + "-" + model.getTown());
			} else {
				viewHolder.locationText.setText("");
			}
			viewHolder.priceText.setText(model.getSellPrice().toString());
			// 满五唯一 (满足5，2的置为一个tag)
			if (model.getIsOnlyOne() == 1) {
				// isOnlyOne is checked first, so a model with both flags at 1 shows only this
				// first tag.
				viewHolder.tagText.setVisibility(View.VISIBLE);
				viewHolder.tagText.setText("满五唯一");
			} else if (model.getIsFiveYears() == 1) {
				viewHolder.tagText.setVisibility(View.VISIBLE);
				viewHolder.tagText.setText("满二");
			} else if (model.getIsFiveYears() != 1 && model.getIsOnlyOne() != 1) {
				// The tag is hidden here because rows are recycled; without this a row could keep
				// a tag set for an earlier item.
				viewHolder.tagText.setVisibility(View.GONE);
			}
			// The icon shows only when shoots is 1 and isSee is 0, and INVISIBLE still reserves
			// its space. ExclusiveListOpenDetailListener sets the opposite values on click, so the
			// icon disappears on the next bind.
			if (model.getShoots() == 1 && model.getIsSee() == 0) {
				viewHolder.shootsIcon.setVisibility(View.VISIBLE);
			} else {
				viewHolder.shootsIcon.setVisibility(View.INVISIBLE);
			}
			
			viewHolder.unitPriceText.setText(model.getUnitPrice() );
			viewHolder.position = position;
			
			Bundle bundle = new Bundle();
			bundle.putParcelable("model", model);
			// A new listener is made on each bind, so every row carries the model it currently
			// shows.
			viewHolder.itemView.setOnClickListener(new ExclusiveListItemClickListener(ExclusiveListAdapter.this, model));
			
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		View view = layoutInflater.inflate(R.layout.adapter_favourite_exclusive_item,
				null);
		return new ExclusiveListViewHolder(this, view);
	}

}
