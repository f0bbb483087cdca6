/*
 * Click listener for a row's detail area that passes the position captured at bind time to the
 * adapter's open callback.
 */
package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final MyCollectionsAdapter adapter;
    final int position;

    ItemClickListener(MyCollectionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.itemActionListener.openItem(this.position);
    }
}
