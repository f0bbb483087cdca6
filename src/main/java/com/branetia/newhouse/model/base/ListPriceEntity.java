/*
 * Preset price range option: an integer id and its display string.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 价格数据
 */
public class ListPriceEntity implements Serializable {
    public int priceRangeId;
    public String priceRange;
}
