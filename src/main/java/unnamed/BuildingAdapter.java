/*
 * Shows a list of building names for the lock-status screen, one text row per building. Rows are
 * inflated from the host fragment's activity and reused through a view holder kept in each row's
 * tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branetia.newhouse.fragment.publish.LockStatusListFragment;
import com.branetia.newhouse.model.release.response.BuildingResponse;

import java.util.List;

public final class BuildingAdapter extends BaseAdapter {

    private List<BuildingResponse> buildings;

    /**
     * The list is stored as given, not copied, and getCount and getView read it on each call.
     */
    public BuildingAdapter(LockStatusListFragment fragment, List buildings) {
        this.fragment = fragment;
        this.buildings = buildings;
    }

    @Override
    public final int getCount() {
        return buildings.size();
    }

    @Override
    public final Object getItem(int position) {
        return buildings.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position doubles as its id, so ids run from 0 to count-1 and shift whenever the
        // list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BuildingViewHolder holder;
        // A recycled row already carries its holder in the tag, so only a row's first use pays for
        // inflation and the findViewById lookup.
        if(convertView != null) {
            holder = (BuildingViewHolder) convertView.getTag();
        } else {
            holder = new BuildingViewHolder(fragment);
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(2130903172, null);
            holder.label = (TextView) convertView.findViewById(2131559040);
            convertView.setTag(holder);
        }
        // Every call rebinds the label, since a reused row still shows the name of whichever
        // building it displayed before.
        holder.label.setText(buildings.get(position).getBuildingName());
        return convertView;
    }

    final LockStatusListFragment fragment;
}
