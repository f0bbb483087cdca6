/*
 * Holds the text views of one forcode_item row, looked up by id once in the constructor, so
 * ForcodeListAdapter can fill them on every bind without searching the layout again. It also keeps
 * the adapter and the most recently bound entity. The constructor attaches one click listener to
 * the whole row, and that listener reads both of them when the row is tapped.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.MyForcodeEntity;

public final class ForcodeViewHolder extends RecyclerView.ViewHolder {
	
	public TextView areaText;
	public TextView districtText;
	public TextView fiveYearsTag;
	/**
	 * Set by onBindViewHolder to the entity of the row; null until the holder is first bound.
	 */
	public MyForcodeEntity entity;
	public TextView layoutText;
	public TextView nameText;
	public TextView onlyOneTag;
	public TextView priceText;
	public TextView soleTag;
	public TextView stateText;
	public TextView tagText;
	public TextView timeText;
	
	/**
	 * Lets the click listener reach the adapter's current itemClickListener.
	 */
	final ForcodeListAdapter adapter;

	public ForcodeViewHolder(final ForcodeListAdapter adapter, final View itemView) {
		super(itemView);
		this.adapter = adapter;
		this.nameText = (TextView) itemView.findViewById(R.id.houseName);
		this.timeText = (TextView) itemView.findViewById(R.id.timeText);
		this.layoutText = (TextView) itemView.findViewById(R.id.layoutText);
		this.areaText = (TextView) itemView.findViewById(R.id.areaText);
		this.priceText = (TextView) itemView.findViewById(R.id.priceText);
		this.districtText = (TextView) itemView.findViewById(R.id.districtText);
		this.stateText = (TextView) itemView.findViewById(R.id.houseState);
		this.tagText = (TextView) itemView.findViewById(R.id.tagText);
		this.soleTag = (TextView) itemView.findViewById(R.id.soleTag);
		this.onlyOneTag = (TextView) itemView.findViewById(R.id.onlyOneTag);
		this.fiveYearsTag = (TextView) itemView.findViewById(R.id.fiveYearsTag);
		// Created once per holder. Because it reads entity at tap time, it follows each rebinding
		// of a recycled holder.
		itemView.setOnClickListener(new ForcodeViewHolderClickListener(this, adapter));
	}
}
