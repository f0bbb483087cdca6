/*
 * Each click is passed to the search fragment's clear-history handler; the clicked view is not
 * used.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2_;

public final class ClearHistoryClickListener implements View.OnClickListener {

    final HouseSearchFragmentV2_ fragment;

    public ClearHistoryClickListener(HouseSearchFragmentV2_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onClearHistoryClick();
    }
}
