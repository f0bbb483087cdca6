/*
 * Handles a tap on an estate row in the search list. It records the estate in the search-history
 * content provider, keyed by subEstateId: an existing entry only gets its date refreshed, and
 * otherwise a full new row is inserted. If the screen was opened from the search bar, it then
 * returns the estate through notifySelected. Otherwise it puts the estate's display text into the
 * search box and opens the search results fragment for that sub-estate. lastPosition carries the
 * sub-estate id from the recording step to the launch.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3_;
import com.branetia.newhouse.fragment.search.HouseSearchMainFragment;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.branetia.newhouse.provider.contract.SearchHistoryContract;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class HouseSearchHistoryItemClickListener implements
        AdapterView.OnItemClickListener {
    final HouseSearchFragmentV3_ fragment;

    public HouseSearchHistoryItemClickListener(HouseSearchFragmentV3_ houseSearchFragmentV3_) {
        super();
        fragment = houseSearchFragmentV3_;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // This is set before any guard, so it holds even for ignored taps and for a detached
        // fragment.
        MainApplication.getInstance().initialized = true;

        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The activity and view are needed below for the keyboard, the content resolver and the
        // fragment manager, so the tap is dropped while either one is missing.
        if (this.fragment.getActivity() == null || this.fragment.getView() == null) {
            return;
        }
        CommonUtils.closeKeyBoard(this.fragment.getActivity(), this.fragment.getView());
        // The row is looked up in the fragment's result list adapter rather than through the
        // adapterView argument.
        EstateSearchResponse.EstateModel model = (EstateSearchResponse.EstateModel) this.fragment.resultListView.getAdapter().getItem(index);
        if (model != null) {
            this.fragment.lastPosition = model.getSubEstateId();
            Uri uri = SearchHistoryContract.CONTENT_URI;
            Cursor cursor = null;
            String column = "subEstateId";

            ContentValues contentvalues = new ContentValues();
            // Dates are stored as text with fixed-width, zero-padded fields, so string order
            // matches time order. The English locale keeps the digits ASCII.
            SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                // Only the subEstateId column is fetched, because the query only tests whether a
                // history row for this sub-estate exists.
                cursor = this.fragment.getActivity().
                        getContentResolver().
                        query(uri, new String[]{column}, column + "=?", new
                                String[]{
                                String.valueOf(model.getSubEstateId())
                        }, null);

                // An existing history entry only gets its date refreshed
                if (cursor.getCount() > 0) {
                    contentvalues.put("date", SDF.format(new Date()));
                    this.fragment.getActivity().
                            getContentResolver().
                            update(uri, contentvalues, column + "=?", new
                                    String[]{
                                    String.valueOf(model.getSubEstateId())
                            });
                } else {
                    // A new entry copies the estate's ids, names, aliases, display text, lock
                    // status and address, together with the visit date.
                    contentvalues.put("estateId", model.getEstateId());
                    contentvalues.put("estateName", model.getEstateName());
                    contentvalues.put("estateAlias", model.getEstateAliasName());
                    contentvalues.put("subEstateId", model.getSubEstateId());
                    contentvalues.put("subEstateName", model.getSubEstateName());
                    contentvalues.put("subEstateAlias", model.getSubEastateAliasName());
                    contentvalues.put("displayStr", model.getDisplayStr());
                    contentvalues.put("lockStatus", Integer.valueOf(model.getLockStatus()));
                    contentvalues.put("date", SDF.format(new Date()));
                    contentvalues.put("adress", model.getAddress());
                    this.fragment.getActivity().getContentResolver().insert(SearchHistoryContract.CONTENT_URI, contentvalues);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing the cursor in finally releases it on both the success path and the
                // failure path.
                if (cursor != null) {
                    cursor.close();
                }
            }
            // When opened from the search bar, the estate goes back to the caller instead of
            // opening a results page.
            if (this.fragment.fromSearchBar) {
                this.fragment.notifySelected(model);
            } else {
                if (model.getDisplayStr() != null) {
                    // searchKeyword is set before setText, so HouseSearchTextWatcher sees the new
                    // text equal to the keyword and does not schedule another search.
                    this.fragment.searchKeyword = model.getDisplayStr().trim();
                    this.fragment.searchEditText.setText(model.getDisplayStr().trim());
                    // The text cursor is placed at the end of the trimmed text.
                    this.fragment.searchEditText.setSelection(model.getDisplayStr().trim().length());
                }
                // Reading lastPosition here yields the sub-estate id stored at the start of this
                // method.
                int subestateID = this.fragment.lastPosition;

                Bundle bundle = new Bundle();
                bundle.putInt("subEstateID", subestateID);
                // The town id is -1 because this search is by sub-estate rather than by an area
                // picked in the picker.
                bundle.putInt("townID", -1);
                bundle.putBoolean("fromExclusive", this.fragment.fromExclusive);
                CommonUtils.closeKeyBoard(this.fragment.getActivity(), this.fragment.getView());
                FragmentLauncher launcher = new FragmentLauncher().
                        setPage(GeneratedClassUtils.
                                getInstance(HouseSearchMainFragment.class));
                launcher.arguments = bundle;
                launcher.fragmentManager = this.fragment.getActivity().
                        getSupportFragmentManager();
                launcher.build().showPage(3);
            }
        }
    }
}
