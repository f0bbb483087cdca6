/*
 * Caches a row's label view so BuildingAdapter can rebind recycled rows without looking the view
 * up again.
 */
package unnamed;

import android.widget.TextView;

import com.branetia.newhouse.fragment.publish.LockStatusListFragment;

public final class BuildingViewHolder {
    TextView label;
    final LockStatusListFragment fragment;

    BuildingViewHolder(LockStatusListFragment fragment) {
        this.fragment = fragment;
    }
}
