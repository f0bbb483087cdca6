/*
 * Holds the views and fragment arguments of a popup for searching building or unit numbers, plus
 * static helpers for list rows and listeners. setHighlightedText styles a single text view so that
 * the first match of a keyword stands out. showView and hideView switch list children between full
 * and collapsed height. The subclass calls showResultList and setPopupSize once the views are
 * bound.
 */
package com.branetia.newhouse.fragment.publish;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.branetia.newhouse.model.release.response.UnitResponse;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.DensityUtil;
import unnamed.PublishSearchNumberAdapter;

@EFragment(2130903215)
public class PublishSearchNumberFragment extends LFFragment {

    @ViewById(R.id.search_view)
    public EditText searchInput;

    @ViewById(R.id.btn_txt_clear)
    public ImageButton clearButton;

    @ViewById(R.id.number_lv)
    ListView resultList;

    @ViewById(R.id.search_number_ll)
    LinearLayout resultLayout;

    @ViewById(R.id.not_number_hint)
    TextView emptyView;

    @FragmentArg
    public ArrayList<BuildingResponse> buildingList;

    @FragmentArg
    public ArrayList<UnitResponse> unitList;

    PublishSearchNumberAdapter adapter;

    /**
     * Static accessor that lets classes outside this package read the package-private adapter.
     */
    public static PublishSearchNumberAdapter getAdapter(final PublishSearchNumberFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Uses AbsListView layout params, so the view must be a list child; the wrap-content height
     * undoes hideView.
     */
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static void setHighlightedText(String origin, String keyWord, TextView tv) {

        SpannableStringBuilder spannableString = null;

        // An empty text, an empty keyword or no match falls back to the plain appearance and the
        // untrimmed text.
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(keyWord) || -1 == origin.indexOf(keyWord)) {
            tv.setTextAppearance(MainApplication.getInstance(), 2131231089);
            tv.setText(origin);
            return;
        }

        // 去除空格
        origin = origin.trim();
        // 截取字符串
        try {
            // Splits around the first match only, e.g. "A12B" with keyword "12" gives "A", "12"
            // and "B". Rejoining the pieces into fullStr yields the trimmed text.
            String[] textList = {origin.substring(0, origin.indexOf(keyWord)),
                    origin.substring(origin.indexOf(keyWord), origin.indexOf(keyWord) + keyWord.length()),
                    origin.substring(origin.indexOf(keyWord) + keyWord.length())};
            int count = textList.length;

            String fullStr = "";
            for (int i = 0; i < count; i++) {
                fullStr += textList[i];
            }
            spannableString = new SpannableStringBuilder(fullStr);

            // 设置Span
            int[] colors = {2131231089, 2131231090, 2131231089};
            int index = 0;
            // Spans are laid end to end. For "A12B" the index runs 0, 1, 3, 4, so the middle style
            // covers [1,3) and the outer style covers the rest.
            for (int i = 0; i < count; i++) {
                int length = textList[i].length() + index;
                spannableString.setSpan(new TextAppearanceSpan(MainApplication.getInstance(), colors[i]),
                        index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = length;
            }
        } catch (Exception e) {
            // Any failure while slicing or styling leads to the plain fallback below.
            spannableString = null;
        }

        if (null != spannableString) {
            tv.setText(spannableString);
        } else {
            tv.setTextAppearance(MainApplication.getInstance(), 2131231089);
            tv.setText(origin);
        }
    }

    public static void hideView(View view) {
        // A height of 1 pixel plus GONE collapses the row, using the same list-child params as
        // showView.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setVisibility(View.GONE);
    }

    final void showResultList() {
        resultList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    final void setPopupSize() {
        // Fixed size of 255 by 300 dp; the subclass uses a 200 dp height for short lists instead.
        resultLayout.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil.dpToPx(getActivity(), 255f), DensityUtil.dpToPx(getActivity(), 300f)));
    }
}
