/*
 * Holds the views of one exclusive list row. They are looked up once in the constructor so that
 * ExclusiveListAdapter can bind each item without repeated findViewById calls.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetia.newhouse.R;

public final class ExclusiveListViewHolder extends RecyclerView.ViewHolder {

	public ExclusiveListViewHolder(
			ExclusiveListAdapter adapter,
			View view) {
		super(view);
		this.adapter = adapter;
		// This class declares its own itemView field, which hides the one in
		// RecyclerView.ViewHolder. After this line both refer to the same view, and the adapter
		// sets its click listener through this one.
		itemView = view;
		titleText = (TextView) view.findViewById(R.id.tv_title);
		livingRoomText = (TextView) view.findViewById(R.id.tv_livingroom);
		bedroomText = (TextView) view.findViewById(R.id.tv_bedroom);
		bathroomText = (TextView) view.findViewById(R.id.tv_bathroom);
		areaText = (TextView) view.findViewById(R.id.tv_area);
		locationText = (TextView) view.findViewById(R.id.tv_location);
		priceText = (TextView) view.findViewById(R.id.tv_price);
		tagText = (TextView) view.findViewById(R.id.tv_tag);
		unitPriceText = (TextView) view.findViewById(R.id.tv_unit_price);
		shootsIcon = (ImageView) view.findViewById(R.id.iv_shoots);
	}

	public TextView titleText;
	public TextView livingRoomText;
	public TextView bedroomText;
	public TextView bathroomText;
	public TextView areaText;
	public TextView locationText;
	public TextView priceText;
	public TextView tagText;
	public TextView unitPriceText;
	public View itemView;
	/**
	 * Written by ExclusiveListAdapter on every bind.
	 */
	public int position;// 出现在整个Adapter中的某个位置

	public ImageView shootsIcon;
	final ExclusiveListAdapter adapter;
}
