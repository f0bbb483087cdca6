/*
 * Acts both as the click listener of the estate button and as the select listener of the search
 * page it opens, so the chosen estate comes back to onSelected on this same object. On a valid
 * choice, the estate and its name are set on the fragment. The building and unit left from the
 * former estate are blanked in HousePublicInfo, in the fragment and in its views. Then the
 * building request is sent for the new id.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;
import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * Estate button of PubilshSaleFirstFragment: opens the estate search and takes its result. The
 * estate must have a sub-estate id and a name; building and unit of the previous estate are
 * cleared and the new estate's buildings are requested.
 */
public final class SubmitButtonClickListener implements View.OnClickListener, BaseFragment.SelectListener {

    final PubilshSaleFirstFragment_ fragment;

    public SubmitButtonClickListener(PubilshSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A fast second tap returns before any page is built, so the search page opens once.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("search_from", true);
        FragmentLauncher launcher = new FragmentLauncher()
                .setPage(GeneratedClassUtils.getInstance(HouseSearchFragmentV3.class));
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        // Registering this object is what routes the search result back to onSelected below.
        launcher.selectListener = this;
        launcher.arguments = bundle;
        launcher.build().showPage(3);
    }

    @Override
    public void onSelected(Object selectedObj) {
        PubilshSaleFirstFragment activeFragment = fragment;
        EstateSearchResponse.EstateModel estate = (EstateSearchResponse.EstateModel) selectedObj;
        Integer subEstateId = estate != null ? estate.getSubEstateId() : null;
        // Each of these goes to the "小区数据不完整" dialog: a null selection, a null or zero sub-estate
        // id, or an empty estate name. For example, id 0 with a name set is rejected.
        if (subEstateId != null && subEstateId.intValue() != 0 && !TextUtils.isEmpty(estate.getEstateName())) {
            PubilshSaleFirstFragment.setSelectedEstate(activeFragment, estate);
            activeFragment.estateName = estate.getEstateName();
            activeFragment.estateButton.setText(estate.getEstateName());
            HousePublicInfo.getInstance().setBuilding("");
            activeFragment.buildingNameView.setText("");
            activeFragment.buildingEditText.setText("");
            PubilshSaleFirstFragment.setUnitName(activeFragment, "");
            activeFragment.unitNameView.setText("");
            activeFragment.unitEditText.setText("");
            PubilshSaleFirstFragment.switchToUnitNameView(activeFragment);
            activeFragment.checkSubEstateLookStatus(subEstateId.intValue());
        } else {
            activeFragment.showDialog("小区数据不完整");
        }
    }

    @Override
    public void onCanceled() {

    }
}
