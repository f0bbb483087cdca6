/*
 * Turns a tap on a row into an onItemClick call carrying the entity last bound to that holder,
 * sent through the adapter's item click listener.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.model.MyForcodeEntity;

final class ForcodeViewHolderClickListener implements View.OnClickListener {
	
	final ForcodeViewHolder holder;
	final ForcodeListAdapter adapter;

	ForcodeViewHolderClickListener(ForcodeViewHolder holder,
			ForcodeListAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// Looked up on every tap, so a listener set on the adapter after the rows exist still
		// receives clicks.
		ForcodeItemClickListener listener = this.holder.adapter.itemClickListener;
		MyForcodeEntity entity = this.holder.entity;
		this.holder.getLayoutPosition();
		listener.onItemClick(entity);
	}
}
