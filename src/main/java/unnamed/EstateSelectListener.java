/*
 * Applies an estate picked on the search page to the fragment. A valid pick sets the estate model
 * and button text, loads sub-estate data, and resets building and unit. An incomplete pick only
 * shows a dialog.
 */
package unnamed;

import android.text.TextUtils;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.elvitor.framework.app.BaseFragment;

public final class EstateSelectListener implements BaseFragment.SelectListener {

    final PublishSaleFirstFragment fragment;

    EstateSelectListener(PublishSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selectedObj) {
        EstateSearchResponse.EstateModel estateModel = (EstateSearchResponse.EstateModel) selectedObj;
        // A pick is accepted only if it is non-null, has a non-null, non-zero sub-estate id, and
        // has a non-empty estate name.
        if (estateModel != null && estateModel.getSubEstateId() != null
                && estateModel.getSubEstateId() != 0 && !TextUtils.isEmpty(estateModel.getEstateName())) {
            // The model is stored first because the next three lines read it back through
            // getEstateModel.
            PublishSaleFirstFragment.setEstateModel(fragment, estateModel);
            fragment.estateNameButton.setText(PublishSaleFirstFragment.getEstateModel(fragment).getEstateName());
            fragment.loadEstateSubLook(PublishSaleFirstFragment.getEstateModel(fragment).getSubEstateId());
            PublishSaleFirstFragment.showUnitSelector(fragment);

            // Runs after the estate is switched, so building and unit choices made for the old
            // estate are reset.
            PublishSaleFirstFragment.resetBuildingAndUnit(fragment);
        } else {
            // Any failed check leaves the current estate model and button text unchanged.
            fragment.showDialog("小区数据不完整");
        }
    }

    @Override
    public void onCanceled() {

    }
}
