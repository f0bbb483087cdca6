/*
 * Wraps one MyForcodeEntity and copies its listing fields into a new HouseSellDetailInfoModel each
 * time toExclusiveModel is called.
 */
package unnamed;

import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;

public final class ForcodeToSellDetailConverter {
	
	public MyForcodeEntity entity;

	public ForcodeToSellDetailConverter(MyForcodeEntity forcode) {
		this.entity = forcode;
	}

	public final HouseSellDetailInfoModel toExclusiveModel() {
		HouseSellDetailInfoModel model = new HouseSellDetailInfoModel();
		// isSole is always set to 1, whatever the entity holds. The estate name becomes the
		// display string and the publish time becomes the publish date. The rent price and house
		// state are not carried over.
		model.setIsSole(1);
		model.setHouseId(this.entity.getHouseId());
		model.setDisplayStr(this.entity.getEstateName());
		model.setLivingRoomSum(this.entity.getLivingRoomSum());
		model.setBedroomSum(this.entity.getBedroomSum());
		model.setWcSum(this.entity.getWcSum());
		model.setSpaceArea(this.entity.getSpaceArea());
		model.setSellPrice(this.entity.getSellPrice());
		model.setPublishDate(this.entity.getPublishTime());
		model.setIsFiveYears(this.entity.getIsFiveYears());
		model.setIsOnlyOne(this.entity.getIsOnlyOne());
		return model;
	}
}
