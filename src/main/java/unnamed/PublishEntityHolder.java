/*
 * Wraps one of two publish entity types. Each constructor sets only its own field and leaves the
 * other null, so a reader must know which constructor was used.
 */
package unnamed;

import com.branetia.newhouse.model.PublishByTimeListEntity;
import com.branetia.newhouse.model.PublishCheckSummaryEntity;

public final class PublishEntityHolder {
    PublishByTimeListEntity byTimeEntity;
    PublishCheckSummaryEntity checkSummaryEntity;

    public PublishEntityHolder(PublishByTimeListEntity entity) {
        this.byTimeEntity = entity;
    }

    public PublishEntityHolder(PublishCheckSummaryEntity entity) {
        this.checkSummaryEntity = entity;
    }
}
