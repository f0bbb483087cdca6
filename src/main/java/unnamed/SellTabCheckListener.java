/*
 * When the sale tab becomes checked, logs an analytics event, recolours both tab buttons and swaps
 * the sale fragment into the tab content area. The swap uses a child fragment transaction that is
 * added to the back stack. Unchecking does nothing, so only the listener of the newly checked tab
 * acts.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;
import android.widget.CompoundButton;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.collections.MyCollectionFragment;

public final class SellTabCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MyCollectionFragment fragment;

    public SellTabCheckListener(MyCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            AnalyticsTracker.onEvent(this.fragment.getBackOpActivity(), "C2069");
            // The text colours are swapped relative to the other tab's listener, so the checked
            // tab shows green.
            this.fragment.rentButton.setTextColor(Color.parseColor("#ffffff"));
            this.fragment.sellButton.setTextColor(Color.parseColor("#53b50a"));
            FragmentTransaction beginTransaction = this.fragment.getChildFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.table_content, MyCollectionFragment.getSellFragment(this.fragment));
            // Each tab switch pushes a back stack entry, so Back returns to the tab shown before.
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
        }
    }
}
