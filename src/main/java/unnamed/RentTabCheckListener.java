/*
 * When the rent tab becomes checked, logs an analytics event, recolours both tab buttons and swaps
 * the rent fragment into the tab content area. The swap uses a child fragment transaction that is
 * added to the back stack. Unchecking does nothing, so only the listener of the newly checked tab
 * acts.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;
import android.widget.CompoundButton;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.collections.MyCollectionFragment;

public final class RentTabCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MyCollectionFragment fragment;

    public RentTabCheckListener(MyCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            AnalyticsTracker.onEvent(this.fragment.getBackOpActivity(), "C2068");
            this.fragment.rentButton.setTextColor(Color.parseColor("#53b50a"));
            // The checked tab's button gets green text and the other button gets white.
            this.fragment.sellButton.setTextColor(Color.parseColor("#ffffff"));
            FragmentTransaction beginTransaction = this.fragment.getChildFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.table_content, MyCollectionFragment.getRentFragment(this.fragment));
            // Each tab switch pushes a back stack entry, so Back returns to the tab shown before.
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
        }
    }
}
