/*
 * Feeds the search list of PublishSearchNumberFragment from either buildingList or unitList,
 * preferring buildingList whenever it has entries. Filtering by searchInput works by showing or
 * hiding each row view rather than by changing the count, so positions always match list indices.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.publish.PublishSearchNumberFragment;

public final class PublishSearchNumberAdapter extends BaseAdapter {
    final PublishSearchNumberFragment outerFragment;

    public PublishSearchNumberAdapter(PublishSearchNumberFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final int getCount() {
        // A non-empty buildingList wins even if unitList also has items. With both null or empty,
        // the count is 0.
        if (outerFragment.buildingList != null && outerFragment.buildingList.size() > 0) {
            return outerFragment.buildingList.size();
        } else if (outerFragment.unitList != null && outerFragment.unitList.size() > 0) {
            return outerFragment.unitList.size();
        } else {
            return 0;
        }
    }

    @Override
    public final Object getItem(int i) {
        // Uses the same precedence as getCount. unitList is reached only when buildingList is
        // empty, and getCount keeps positions inside its size.
        if (outerFragment.buildingList != null && outerFragment.buildingList.size() > 0) {
            return outerFragment.buildingList.get(i);
        } else {
            return outerFragment.unitList.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    // Rows that do not contain the search text are hidden; the last custom entry stays visible.
    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        // Recycled views are reused. Both branches below set visibility explicitly, so a row
        // hidden for one item is shown again for the next.
        if (view == null) {
            view = LayoutInflater.from(outerFragment.getActivity()).inflate(2130903185, null);
        }
        TextView textview = (TextView) view.findViewById(R.id.address_tv);
        if (outerFragment.buildingList != null && outerFragment.buildingList.size() > 0) {
            // With input "3", a name "Building 3" shows and "Building 12" hides. An empty input
            // matches every name, since contains("") is true.
            if (outerFragment.buildingList.get(i).getBuildingName().contains(outerFragment.searchInput.getText().toString()) || (i == -1 + outerFragment.buildingList.size() && outerFragment.buildingList.get(i).getBuildingName().contains("\u81ea\u5b9a\u4e49"))) {
                PublishSearchNumberFragment.showView(view);
            } else {
                PublishSearchNumberFragment.hideView(view);
            }
            // Highlighting runs for hidden rows too.
            PublishSearchNumberFragment.setHighlightedText(outerFragment.buildingList.get(i).getBuildingName(), outerFragment.searchInput.getText().toString(), textview);
        } else {
            if (outerFragment.unitList.get(i).getUnitNameStr().contains(outerFragment.searchInput.getText().toString()) || (i == -1 + outerFragment.unitList.size() && outerFragment.unitList.get(i).getUnitNameStr().contains("\u81ea\u5b9a\u4e49"))) {
                PublishSearchNumberFragment.showView(view);
            } else {
                PublishSearchNumberFragment.hideView(view);
            }
            PublishSearchNumberFragment.setHighlightedText(outerFragment.unitList.get(i).getUnitNameStr(), outerFragment.searchInput.getText().toString(), textview);
        }
        return view;
    }
}
