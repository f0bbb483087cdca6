package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.mine.BottomSelectFragment;

/**
 * Reports the tapped row's index to the sheet's select listener; notifySelected also closes the
 * sheet.
 */
public final class BottomSelectItemClickListener implements AdapterView.OnItemClickListener {
    final BottomSelectFragment fragment;

    public BottomSelectItemClickListener(BottomSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.notifySelected(Integer.valueOf(position));
    }
}
