/*
 * List adapter that reads the sheet fragment's data list on every call, so it shows whatever that
 * list holds when the view refreshes; the row id is just the position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.BottomSelectFragment;

/**
 * One row per entry of the sheet's data list.
 */
public final class BottomSelectListAdapter extends BaseAdapter {
    final BottomSelectFragment fragment;

    public BottomSelectListAdapter(BottomSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        return fragment.data.size();
    }

    @Override
    public final Object getItem(int position) {
        return fragment.data.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only without one is a new row inflated, using the
        // parent for layout params without attaching it.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bottom_select, parent, false);
        }
        // The cast above needs the root of item_bottom_select to be a TextView, and each entry
        // becomes that row's text.
        textView.setText(fragment.data.get(position));
        return textView;
    }
}
