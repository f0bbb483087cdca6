package unnamed;

import android.view.View;

/**
 * Passes a row tap to the adapter's listener with the row's current position.
 */
final class PrivateHouseItemClickListener implements View.OnClickListener {
    final PrivateHouseAdapter adapter;
    final PrivateHouseViewHolder holder;

    PrivateHouseItemClickListener(PrivateHouseAdapter adapter, PrivateHouseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int position = this.holder.getAdapterPosition();
        if (this.adapter.listener != null && position >= 0) {
            this.adapter.listener.onItemClick(position);
        }
    }
}
