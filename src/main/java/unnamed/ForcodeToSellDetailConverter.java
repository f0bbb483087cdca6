package unnamed;

import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;

public final class ForcodeToSellDetailConverter {
	
	public MyForcodeEntity forcode;

	public ForcodeToSellDetailConverter(MyForcodeEntity forcode) {
		this.forcode = forcode;
	}

	/**
	 * Copies only sale fields, so rent price is not carried over. Each call builds a new model.
	 */
	public final HouseSellDetailInfoModel toSellDetailInfo() {
		HouseSellDetailInfoModel model = new HouseSellDetailInfoModel();
		// Always marked exclusive, whatever the source entity holds.
		model.setIsExclusive(1);
		model.setHouseId(this.forcode.getHouseId());
		model.setDisplayStr(this.forcode.getEstateName());
		model.setLivingRoomSum(this.forcode.getLivingRoomSum());
		model.setBedroomSum(this.forcode.getBedroomSum());
		model.setWcSum(this.forcode.getWcSum());
		model.setSpaceArea(this.forcode.getSpaceArea());
		model.setSellPrice(this.forcode.getSellPrice());
		model.setPublishDate(this.forcode.getPublishTime());
		model.setIsFiveYears(this.forcode.getIsFiveYears());
		model.setIsOnlyOne(this.forcode.getIsOnlyOne());
		return model;
	}
}
