/*
 * Binds MyForcodeEntity rows from the inherited mDatas list into ForcodeViewHolder views for a
 * RecyclerView. onCreateViewHolder inflates one forcode_item row per holder and passes this
 * adapter to it, so the holder's click listener can later read itemClickListener. onBindViewHolder
 * fills the holder's texts, colours and tag visibility from the entity at the given position. It
 * then stores that entity on the holder for the click path.
 */
package unnamed;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;

public final class ForcodeListAdapter extends BottomRefreshRecyclerAdapter<MyForcodeEntity, RecyclerView.ViewHolder> {

	/**
	 * Read at tap time rather than bind time, so it can be set or replaced after rows are already
	 * on screen.
	 */
	public ForcodeItemClickListener itemClickListener;

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates ForcodeViewHolder instances.
		ForcodeViewHolder forcodeHolder = (ForcodeViewHolder) holder;
		MyForcodeEntity forcodeEntity = this.mDatas.get(position);
		forcodeHolder.nameText.setText(forcodeEntity.getEstateName());
		forcodeHolder.timeText.setText(forcodeEntity.getPublishTimeStr());
		// Builds the room layout label; for example, 3 bedrooms, 2 living rooms and 1 bathroom
		// give "3房2厅1卫".
		forcodeHolder.layoutText.setText(forcodeEntity.getBedroomSum() + "房"
				+ forcodeEntity.getLivingRoomSum() + "厅"
				+ forcodeEntity.getWcSum() + "卫");
		forcodeHolder.areaText.setText(forcodeEntity.getSpaceArea() + "㎡");
		// Sale price wins when both are set. With neither set, priceText is cleared.
		if (forcodeEntity.getSellPrice() != null) {
			forcodeHolder.priceText.setText(forcodeEntity.getSellPrice() + "万");
		} else if (forcodeEntity.getRentPrice() != null) {
			forcodeHolder.priceText.setText(forcodeEntity.getRentPrice()
					+ "元/月");
		} else {
			forcodeHolder.priceText.setText("");
		}
		// Rows in states 3 and 4 are greyed out and show their state label. Every other state gets
		// the normal colour set, and stateText is hidden. Both branches set all seven text
		// colours, because a recycled holder otherwise keeps the colours of the row it showed
		// before.
		if (forcodeEntity.getHouseState() != 4
				&& forcodeEntity.getHouseState() != 3) {
			forcodeHolder.nameText.setTextColor(Color.parseColor("#000000"));
			forcodeHolder.timeText.setTextColor(Color.parseColor("#b9b9b9"));
			forcodeHolder.layoutText.setTextColor(Color.parseColor("#666666"));
			forcodeHolder.areaText.setTextColor(Color.parseColor("#666666"));
			forcodeHolder.priceText.setTextColor(Color.parseColor("#ee552b"));
			forcodeHolder.priceText.getPaint().setFakeBoldText(true);
			forcodeHolder.districtText.setTextColor(Color.parseColor("#666666"));
			forcodeHolder.tagText.setTextColor(Color.parseColor("#05856c"));
			forcodeHolder.stateText.setVisibility(View.GONE);
		} else {
			forcodeHolder.stateText.setVisibility(View.VISIBLE);
			forcodeHolder.stateText.setText(forcodeEntity.getHouseStateStr());
			forcodeHolder.stateText.setBackgroundResource(R.drawable.state_bg);
			forcodeHolder.nameText.setTextColor(Color.parseColor("#888888"));
			forcodeHolder.timeText.setTextColor(Color.parseColor("#888888"));
			forcodeHolder.layoutText.setTextColor(Color.parseColor("#888888"));
			forcodeHolder.areaText.setTextColor(Color.parseColor("#888888"));
			forcodeHolder.priceText.setTextColor(Color.parseColor("#888888"));
			forcodeHolder.districtText.setTextColor(Color.parseColor("#888888"));
			forcodeHolder.tagText.setTextColor(Color.parseColor("#888888"));
		}
		// Each of the three tags shows only when its flag is exactly 1. Any other value hides it,
		// which also clears a tag left visible by a recycled holder.
		if (forcodeEntity.getIsSole() == 1) {
			forcodeHolder.soleTag.setVisibility(View.VISIBLE);
		} else {
			forcodeHolder.soleTag.setVisibility(View.GONE);
		}
		if (forcodeEntity.getIsOnlyOne() == 1) {
			forcodeHolder.onlyOneTag.setVisibility(View.VISIBLE);
		} else {
			forcodeHolder.onlyOneTag.setVisibility(View.GONE);
		}
		if (forcodeEntity.getIsFiveYears() == 1) {
			forcodeHolder.fiveYearsTag.setVisibility(View.VISIBLE);
		} else {
			forcodeHolder.fiveYearsTag.setVisibility(View.GONE);
		}
		forcodeHolder.districtText.setText(forcodeEntity.getSubEstateInitName());
		// Stored so the click listener reports the entity this holder was last bound to, with no
		// lookup by position.
		forcodeHolder.entity = this.mDatas.get(position);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated without a parent, so the layout_ attributes on the root of forcode_item are not
		// applied.
		return new ForcodeViewHolder(this, LayoutInflater.from(
				parent.getContext()).inflate(R.layout.forcode_item, null));
	}

	@Override
	public final int getItemCount() {
		// Counts mDatas directly, with no extra rows added here.
		return this.mDatas.size();
	}
}
