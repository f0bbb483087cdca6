/*
 * Reports the tapped row's position to the fragment's notifySelected, unless the tap is a fast
 * repeat.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.publish.PublishSearchNumberFragment;
import com.elvitor.framework.util.CheckDoubleClick;

public final class PublishSearchNumberItemClickListener implements AdapterView.OnItemClickListener {
    final PublishSearchNumberFragment outerFragment;

    public PublishSearchNumberItemClickListener(PublishSearchNumberFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // Position i is the adapter index. Because hidden rows still count, it indexes
            // buildingList or unitList directly.
            outerFragment.notifySelected(i);
        }
    }
}
