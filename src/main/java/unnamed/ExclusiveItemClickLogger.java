/*
 * Item click listener that only writes the clicked position to the error log, for example
 * "position = 4". It changes nothing in the fragment.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.exclusive.ExclusiveAddHeaderFragment;

public final class ExclusiveItemClickLogger
        implements AdapterView.OnItemClickListener {
    final ExclusiveAddHeaderFragment fragment;

    public ExclusiveItemClickLogger(ExclusiveAddHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("jdoe", "position = " + position);
    }
}
