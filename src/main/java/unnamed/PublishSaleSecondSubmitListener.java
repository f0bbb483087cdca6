/*
 * Builds and sends the sell-listing publish request on click, once the fragment's owner info
 * validates. Values come from fragment fields, the area and price edit texts, the HousePublicInfo
 * room counts set by PublishSaleSecondRoomSelectListener, and the current login. The reply goes to
 * PublishSaleSecondSubmitResponseListener.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment_;
import com.branetia.newhouse.model.release.request.PublishSellRequest;
import com.branetia.newhouse.model.release.response.PublishResponse;
import com.elvitor.framework.util.CheckDoubleClick;

import java.math.BigDecimal;
import java.util.UUID;

public final class PublishSaleSecondSubmitListener implements View.OnClickListener {
    final PublishSaleSecondFragment_ outerFragment;

    public PublishSaleSecondSubmitListener(PublishSaleSecondFragment_ fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fast-double-click check comes first, so validation is skipped for a second tap in
        // quick succession.
        if (!CheckDoubleClick.isFastDoubleClick() && outerFragment.validateOwnerInfo() && outerFragment.validateOwnerInfo()) {
            PublishSellRequest publishsellrequest = new PublishSellRequest(outerFragment.getActivity());
            // Each submit gets a freshly generated random UUID as its token.
            publishsellrequest.setToken(UUID.randomUUID().toString());
            publishsellrequest.setAgentId(LoginDataHolder.getCurrent().userId);
            // IDs and keys are passed as the fragment holds them, without any conversion.
            publishsellrequest.setEstateId(outerFragment.floorIndex);
            publishsellrequest.setSubEstateId(outerFragment.roomIndex);
            publishsellrequest.setBuilding(outerFragment.estateKey);
            publishsellrequest.setUnitName(outerFragment.unitKey);
            publishsellrequest.setRoom(outerFragment.buildingKey);
            // Area and price pass through double into BigDecimal, so "85.5" becomes 85.5.
            // validateOwnerInfo has already refused empty or non-numeric text.
            publishsellrequest.setSpaceArea(BigDecimal.valueOf(Double.valueOf(outerFragment.areaEdit.getText().toString()).doubleValue()));
            // The room counts are whatever HousePublicInfo last stored; if the picker was never
            // confirmed, they keep that object's earlier values.
            publishsellrequest.setBedroomSum(HousePublicInfo.getInstance().getBedroomSum());
            publishsellrequest.setLivingRoomSum(HousePublicInfo.getInstance().getLivingRoomSum());
            publishsellrequest.setWcSum(HousePublicInfo.getInstance().getWcSum());
            publishsellrequest.setSellPrice(BigDecimal.valueOf(Double.valueOf(outerFragment.priceEdit.getText().toString()).doubleValue()));
            // Source is fixed at 1 for every request from this listener.
            publishsellrequest.setSource(1);
            publishsellrequest.setIsSingleBudiling(outerFragment.bedroomIndex);
            publishsellrequest.setIsSingleUnit(outerFragment.livingRoomIndex);
            publishsellrequest.setIsVilla(outerFragment.bathroomIndex);
            // Owner names and phones are sent as the text form of ownerNames and ownerPhones.
            publishsellrequest.setHostName(outerFragment.ownerNames.toString());
            publishsellrequest.setHostMobile(outerFragment.ownerPhones.toString());
            outerFragment.loadData(publishsellrequest, PublishResponse.class, new PublishSaleSecondSubmitResponseListener(outerFragment));
        }
    }
}
