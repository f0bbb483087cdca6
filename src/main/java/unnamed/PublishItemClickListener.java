/*
 * Opens the detail page for a tapped row of the publish list. It finds the row's entity through
 * the position the holder stored at bind time. It copies the house fields into a rent or sell
 * detail model and adds the review state as a HouseCheckModel. Finally it pushes the matching
 * detail fragment on the adapter's activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.PublishByTimeListEntity;
import com.branetia.newhouse.model.house.model.HouseCheckModel;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.math.BigDecimal;

final class PublishItemClickListener implements View.OnClickListener {
    final PublishListViewHolder holder;
    final PublishListAdapter adapter;

    PublishItemClickListener(PublishListViewHolder holder, PublishListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        // PublishListAdapter.onBindViewHolder sets holder.position, so a click uses the entity
        // last bound to this row.
        PublishByTimeListEntity entity = (PublishByTimeListEntity) this.adapter.mDatas.get(this.holder.position);
        // The house fields below are read through the holder's byTimeEntity, which is this same
        // entity.
        PublishEntityHolder entityHolder = new PublishEntityHolder(entity);
        Bundle bundle = new Bundle();
        // house state 1 opens the rent detail, 2 the sell detail
        if (entity.getHouseState() == 1) {
            HouseRentDetailInfoModel rentModel;
            (rentModel = new HouseRentDetailInfoModel()).setHouseId(entityHolder.byTimeEntity.getHouseId());
            rentModel.setDisplayStr(entityHolder.byTimeEntity.getEstateName());
            rentModel.setLivingRoomSum(entityHolder.byTimeEntity.getLivingRoomSum());
            rentModel.setBedroomSum(entityHolder.byTimeEntity.getBedroomSum());
            rentModel.setWcSum(entityHolder.byTimeEntity.getWcSum());
            rentModel.setSpaceArea(new BigDecimal(entityHolder.byTimeEntity.getSpaceArea()));
            rentModel.setRentPrice("");
            bundle.putParcelable("model", rentModel);
        } else if (entity.getHouseState() == 2) {
            HouseSellDetailInfoModel sellModel;
            (sellModel = new HouseSellDetailInfoModel()).setHouseId(entityHolder.byTimeEntity.getHouseId());
            sellModel.setDisplayStr(entityHolder.byTimeEntity.getEstateName());
            sellModel.setLivingRoomSum(entityHolder.byTimeEntity.getLivingRoomSum());
            sellModel.setBedroomSum(entityHolder.byTimeEntity.getBedroomSum());
            sellModel.setWcSum(entityHolder.byTimeEntity.getWcSum());
            sellModel.setSpaceArea(new BigDecimal(entityHolder.byTimeEntity.getSpaceArea()));
            bundle.putParcelable("model", sellModel);
        }

        // The review details are added for every house state, including states other than 1 and 2,
        // for which the bundle gets no "model" entry.
        HouseCheckModel checkModel;
        (checkModel = new HouseCheckModel()).setPublishID(entity.getPublishId());
        checkModel.setCheckState(entity.getCheckState());
        checkModel.setCheckStateStr(entity.getCheckStateStr());
        checkModel.setResultTime(entity.getResultTime());
        checkModel.setCheckFaild(entity.getCheckFaild());
        bundle.putParcelable("msgentity", checkModel);
        bundle.putBoolean("keyHouseAreaInvisiable", true);
        // Any house state other than 1 selects HouseSellDetailFragment, so a state of 3, for
        // example, opens the sell page with no model in the bundle.
        LFFragment detailFragment = GeneratedClassUtils.getInstance((Class<? extends LFFragment>) (entity.getHouseState() == 1 ? HouseRentDetailFragment.class : HouseSellDetailFragment.class));
        FragmentLauncher launcher = new FragmentLauncher().setPage(detailFragment);
        launcher.arguments = bundle;
        // The fragment manager comes from the activity given to PublishListAdapter's constructor.
        launcher.fragmentManager = this.adapter.activity.getSupportFragmentManager();
        launcher.build().showPage(3);
    }
}
