/*
 * Holds one town as an Integer id, null when unset, and a name that toString returns alone, so a
 * toString-based view shows just the town text.
 */
package com.branetia.newhouse.model.city;

import java.io.Serializable;

/**
 * 板块：id 与名称；列表中显示名称
 */
public class TownModel implements Serializable {

    private Integer townId;
    private String town;

    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    @Override
    public String toString() {
        return town;
    }
}
