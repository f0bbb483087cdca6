/*
 * Builds a HouseSellDetailInfoModel from a saved MyCollectionsEntity, copying the house id, room
 * counts, area, price and flags field by field. The public entity field is read on each call, so
 * reassigning it changes what the next conversion produces.
 */
package unnamed;

import com.branetia.newhouse.model.MyCollectionsEntity;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;

public final class HouseSellDetailConverter {

    public HouseSellDetailConverter( MyCollectionsEntity entity ) {

        this.entity = entity;
    }

    /**
     * 将MyCollectionsEntity装配HouseSellDetailInfoModel对象
     */
    public final HouseSellDetailInfoModel toHouseSellDetail() {

        HouseSellDetailInfoModel model = new HouseSellDetailInfoModel();

        // This flag is fixed to 1 for every converted entry. The estate name becomes the display
        // string, and the publish time becomes the publish date.
        model.setIsSole( 1 );
        model.setHouseId( entity.getHouseId() );
        model.setDisplayStr( entity.getEstateName() );

        model.setLivingRoomSum( entity.getLivingRoomSum() );
        model.setBedroomSum( entity.getBedroomSum() );
        model.setWcSum( entity.getWcSum() );

        model.setSpaceArea( entity.getSpaceArea() );
        model.setSellPrice( entity.getSellPrice() );
        model.setPublishDate( entity.getPublishTime() );

        model.setIsFiveYears( entity.getIsFiveYears() );
        model.setIsOnlyOne( entity.getIsOnlyOne() );

        return model;
    }

    public MyCollectionsEntity entity;
}
