/*
 * Keeps its own copy of the estate list, so later changes to the caller's list do not reach the
 * rows. Neither setter notifies the list, so the caller must call notifyDataSetChanged to redraw.
 * Each row highlights only the first place the keyword appears in the name.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.search.EstateSearchResponse.EstateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Estate rows of the older search page: name with the keyword highlighted, address, and a hot
 * mark when isHotEstate is 1.
 */
public final class EstateAdapter extends BaseAdapter {

    private List<EstateModel> estates = new ArrayList<EstateModel>();
    private String keyword;

    public final void setData(List<EstateModel> estates) {
        // A null list becomes an empty one, so getCount returns 0 and getItem needs no null check.
        this.estates = estates != null ? new ArrayList<EstateModel>(estates) : new ArrayList<EstateModel>();
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final int getCount() {
        return estates.size();
    }

    @Override
    public final Object getItem(int position) {
        return estates.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // Recycled rows are reused as they are, and their views are looked up by id again on every
        // call.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_estate_search, parent, false);
        }
        EstateModel estate = estates.get(position);
        TextView nameView = (TextView) view.findViewById(R.id.btn_estate_name);
        TextView addressView = (TextView) view.findViewById(R.id.btn_estate_address);
        ImageView hotView = (ImageView) view.findViewById(R.id.iv_hot);
        // A null display string becomes "", so the span code always has a string to work on.
        String name = estate.getDisplayStr() != null ? estate.getDisplayStr() : "";
        SpannableString text = new SpannableString(name);
        // Matching is case-sensitive and finds only the first occurrence. For example, name "Park
        // Garden" with keyword "Gar" gives index 5 and a span over characters 5 to 8. An empty or
        // null keyword gives -1, so no span is added.
        int index = TextUtils.isEmpty(keyword) ? -1 : name.indexOf(keyword);
        if (index >= 0) {
            text.setSpan(new TextAppearanceSpan(parent.getContext(), R.style.SearchNumberHighlight), index,
                    index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        nameView.setText(text);
        addressView.setText(estate.getAddress());
        // Any value other than 1 hides the mark with GONE, which frees its space.
        hotView.setVisibility(estate.getIsHotEstate() == 1 ? View.VISIBLE : View.GONE);
        return view;
    }
}
