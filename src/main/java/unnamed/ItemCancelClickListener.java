/*
 * Click listener for a row's cancel control that passes the position captured at bind time to the
 * adapter's action listener.
 */
package unnamed;

import android.view.View;

final class ItemCancelClickListener implements View.OnClickListener {
    final MyCollectionsAdapter adapter;
    final int position;

    ItemCancelClickListener(MyCollectionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.itemActionListener.cancelItem(this.position);
    }
}
