/*
 * Drives a filter bar of four tab labels over a panel that holds list popups and a mask image.
 * createPopup builds each popup from a string-array resource. toggle slides a panel in from above,
 * or out again, while the mask fades in or out, and hidePopup fades the mask alone.
 * HouseFilterFragment_ fills in the views, the static context, request and filterMode.
 */
package com.branetia.newhouse.fragment.house;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.house.HouseBaseListRequest;

import java.util.Arrays;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.HideFilterAnimationListener;
import unnamed.HideViewAnimationListener;
import unnamed.HighlightArrayAdapter;
import unnamed.ShowViewAnimationListener;

@EFragment(R.layout.fr_house_filter)
public class HouseFilterFragment extends LFFragment<HouseBaseListRequest> {

    private static final String TAG = HouseFilterFragment.class.getSimpleName();
    @ViewById
    public TextView areaText;
    @ViewById
    View areaDivider;
    @ViewById
    public TextView priceText;
    @ViewById
    public TextView typeText;
    @ViewById(R.id.top_divider)
    View titleDivider;
    @ViewById
    LinearLayout panelContainer;
    @ViewById(R.id.fr_house_filter_mask_view)
    public ImageView maskView;
    @ViewById
    LinearLayout tabContainer;
    @ViewById
    public TextView sortText;
    @ViewById
    LinearLayout areaTab;
    public LinearLayout searchContainer;
    public RelativeLayout popupRegion;
    public RelativeLayout popupPrice;
    public RelativeLayout popupSort;
    /**
     * Static, and set to the activity when HouseFilterFragment_ binds its views; createPopup
     * inflates with it, so popups can only be built after that.
     */
    static Context context;
    /**
     * Either 1 or 2; decides which price array the region popup lists.
     */
    int filterMode;
    HouseBaseListRequest request;

    /**
     * Inflates list_popup_item with no parent, so the caller adds it with its own layout params,
     * and fills its list_view with the texts of resId.
     */
    final RelativeLayout createPopup(int resId, AdapterView.OnItemClickListener onItemClickListener) {

        RelativeLayout layout = (RelativeLayout) View.inflate(context, R.layout.list_popup_item, null);
        ListView listView = (ListView) layout.findViewById(R.id.list_view);
        listView.setAdapter(new HighlightArrayAdapter(getActivity(), Arrays.asList(getActivity().getResources().getTextArray(resId))));
        listView.setOnItemClickListener(onItemClickListener);
        return layout;
    }

    public final void toggle(View view) {
        // isShown is false if the view or any of its ancestors is not visible.
        if (view.isShown()) {
            hideView(view);
            hidePopup();
        } else {
            // Y goes from -1 to 0 of the parent's height, so the view starts one parent height
            // above and slides down over 500 ms; this branch only animates and sets no visibility.
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            animation.setDuration(500L);
            view.startAnimation(animation);
            animation = new AlphaAnimation(0.0f, 1.0f);
            // A zero offset and the same 500 ms keep the mask fade in step with the slide.
            animation.setStartOffset(0L);
            animation.setDuration(500L);
            animation.setAnimationListener(new ShowViewAnimationListener(this));
            maskView.startAnimation(animation);
        }
    }

    public final void hideView(View view) {
        // The reverse slide, ending one parent height above; the listener receives the view.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);
        animation.setDuration(500L);
        animation.setAnimationListener(new HideViewAnimationListener(this, view));
        view.startAnimation(animation);
    }

    public final void hidePopup() {
        final Animation anim = new AlphaAnimation(1.0F, 0.0F);
        anim.setDuration(500L);
        // Fill-after keeps the mask at alpha 0 once the fade ends, instead of snapping back.
        anim.setFillAfter(true);
        anim.setAnimationListener(new HideFilterAnimationListener(this));
        maskView.startAnimation(anim);
    }

    public final void resetSelection() {
        areaText.setSelected(false);
        priceText.setSelected(false);
        typeText.setSelected(false);
        sortText.setSelected(false);
    }

    @Override
    public void onAttach(Activity activity) {
        setBackOp(null);
        super.onAttach(activity);
    }

    /**
     * Static accessors let the tab and list listeners reach the filter request, the panels and
     * the area container.
     */
    public static HouseBaseListRequest getRequest(HouseFilterFragment fragment) {
        return fragment.request;
    }

    public static RelativeLayout getPopupRegion(HouseFilterFragment fragment) {
        return fragment.popupRegion;
    }

    public static RelativeLayout getPopupPrice(HouseFilterFragment fragment) {
        return fragment.popupPrice;
    }

    public static RelativeLayout getPopupSort(HouseFilterFragment fragment) {
        return fragment.popupSort;
    }

    public static LinearLayout getSearchContainer(HouseFilterFragment fragment) {
        return fragment.searchContainer;
    }

    /**
     * Returns the value just stored.
     */
    public static LinearLayout setSearchContainer(HouseFilterFragment fragment, LinearLayout searchContainer) {
        return fragment.searchContainer = searchContainer;
    }
}
