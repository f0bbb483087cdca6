package unnamed;

import com.branetia.newhouse.fragment.mine.DialogListFragment;
import com.branetia.newhouse.widget.wheel.OnWheelChangedListener;
import com.branetia.newhouse.widget.wheel.WheelView;
import com.branetia.newhouse.widget.wheel.adapters.ArrayWheelAdapter;

/**
 * List mode, two wheels: the second wheel shows the model's map entry for the first wheel's new
 * item, starting at its top. An empty map leaves the second wheel as it is.
 */
public final class DialogFirstWheelListener implements OnWheelChangedListener {
    final DialogListFragment fragment;

    public DialogFirstWheelListener(DialogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (fragment.model.getMap().size() > 0) {
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(fragment.getActivity(),
                    fragment.model.getMap().get(newValue));
            fragment.secondWheel.setCurrentItem(0);
            fragment.secondWheel.setViewAdapter(adapter);
        }
    }
}
