/*
 * Forwards item clicks from a BottomRefreshListView to the click listener stored in that view. The
 * listener is read at click time, so one set or replaced later still receives the clicks.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.view.scalpel.widget.listview.BottomRefreshListView;

/**
 * Hands the list's item clicks on to the listener its owner set.
 */
public final class ItemClickRelay implements AdapterView.OnItemClickListener {

    private final BottomRefreshListView view;

    public ItemClickRelay(BottomRefreshListView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        AdapterView.OnItemClickListener listener = BottomRefreshListView.peekItemClickListener(view);
        // With no listener set, the click is dropped.
        if (listener != null) {
            listener.onItemClick(parent, v, position, id);
        }
    }
}
