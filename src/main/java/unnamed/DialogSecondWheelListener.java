package unnamed;

import com.branetia.newhouse.fragment.mine.DialogListFragment;
import com.branetia.newhouse.widget.wheel.OnWheelChangedListener;
import com.branetia.newhouse.widget.wheel.WheelView;
import com.branetia.newhouse.widget.wheel.adapters.NumericWheelAdapter;

/**
 * Number mode, two wheels: the second wheel starts at (first index + 1) times the first interval
 * and runs to the second maximum, so the upper bound can't fall below the lower one.
 */
public final class DialogSecondWheelListener implements OnWheelChangedListener {
    final DialogListFragment fragment;

    public DialogSecondWheelListener(DialogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        int start = (fragment.firstWheel.getCurrentItem() + 1) * fragment.model.getSecondFirstInterval();
        NumericWheelAdapter adapter = new NumericWheelAdapter(fragment.getActivity(),
                start, fragment.model.getSecondSecondmaxValue(), fragment.model.getSecondSecondInterval());
        fragment.secondWheel.setCurrentItem(0);
        fragment.secondWheel.setViewAdapter(adapter);
    }
}
