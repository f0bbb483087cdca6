/*
 * City picker for the auth flow that loads a list of cities from the server into a ListView, with
 * a letter index strip beside it. onCreate prepares a handler, an overlay helper, the city list
 * shared with SelectCityFragment and an empty letter-to-position map. init, run after views are
 * bound, adds a floating overlay TextView to the window, wires the letter and item listeners and
 * sends the city request. buildCityList turns the response items into CityModel entries in that
 * shared list and shows them. onDestroyView removes the overlay again.
 */
package com.branetia.newhouse.fragment.login;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.CityModel;
import com.branetia.newhouse.model.city.CityObjResponse;
import com.branetia.newhouse.model.city.CityRequestForaAuth;
import com.branetia.newhouse.model.city.CityResponse;
import com.branetia.newhouse.widget.MyLetterListView;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.CityDataListener;
import unnamed.CityErrorListener;
import unnamed.CityItemClickListener;
import unnamed.LetterTouchListener;
import unnamed.CityListAdapter;
import unnamed.CityOverlayHelper;

/**
 * HasViews binding and the call to init come from SelectCityFragmentForAuth_.
 */
@EFragment(R.layout.fragment_select_city_layout_for_auth)
public class SelectCityFragmentForAuth extends SelectCityFragment {
    @ViewById(R.id.select_city_list)
    public ListView listView;

    @ViewById(R.id.city_letter_listView)
    MyLetterListView letterListView;

    /**
     * The overlay view is added to the WindowManager in createOverlay and removed in
     * onDestroyView.
     */
    public TextView overlayView;
    public CityOverlayHelper overlayHelper;
    private BaseAdapter adapter;
    public Handler handler;

    private ArrayList<CityModel> cityList;
    /**
     * Starts empty in onCreate. Nothing in this class fills it.
     */
    public HashMap<String, Integer> letterIndexMap;

    /**
     * These listeners are built during field initialization with this fragment, before onCreate
     * runs.
     */
    private OnReceivedDataListener<CityResponse> dataListener = new CityDataListener(this);
    private OnReceivedErrorListener errorListener = new CityErrorListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new CityItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();

        overlayHelper = new CityOverlayHelper(this, null);

        // The same list SelectCityFragment.getCities returns, so item clicks find these cities.
        cityList = getCities(this);
        letterIndexMap = new HashMap<>();
    }

    @AfterViews
    public void init() {
        // Runs first and needs a live activity, because it uses getActivity() for both the
        // inflater and the WindowManager.
        createOverlay();

        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener(this, null));

        listView.setOnItemClickListener(itemClickListener);

        // Replies and failures go to dataListener and errorListener.
        loadData(new CityRequestForaAuth(getActivity()), CityResponse.class, dataListener, errorListener);
    }

    private void showCityList(List<CityModel> datas) {
        // A null list leaves the current adapter in place. Each non-null call sets a new adapter.
        if (datas != null) {
            adapter = new CityListAdapter(this, getActivity(),datas);
            listView.setAdapter(adapter);
        }
    }

    private void createOverlay() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent because it goes to the WindowManager, not the fragment's
        // hierarchy. It starts INVISIBLE.
        overlayView = (TextView) inflater.inflate(R.layout.part_city_overlay_layout, null);
        overlayView.setVisibility(View.INVISIBLE);
        // The NOT_TOUCHABLE and NOT_FOCUSABLE flags let touches and key input pass through to the
        // activity under the overlay.
        WindowManager.LayoutParams param = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlayView, param);
    }

    @Override
    public void onDestroyView() {
        // getParent() is non-null only while the view is attached to the window, so a second call
        // or a view that was never added does not reach removeView.
        if (overlayView != null && overlayView.getParent() != null) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(overlayView);
        }
        super.onDestroyView();
    }

    /**
     * A null or empty response leaves the current list and adapter untouched. Otherwise the same
     * list object is cleared and refilled, so the reference taken from getCities sees the new
     * cities. Every entry gets the nameSort "S".
     */
    public void buildCityList(List<CityObjResponse> cityResponses) {
        if (cityResponses == null) return;
        if (cityResponses.size() == 0) return;
        if (cityList == null) cityList = new ArrayList<>();
        cityList.clear();

        for (CityObjResponse response : cityResponses) {
            CityModel cityModel = new CityModel();
            cityModel.setCityName(response.getCity());
            cityModel.setCityId(response.getCityId());
            cityModel.setNameSort("S");
            cityList.add(cityModel);
        }
        showCityList(cityList);
    }
}
