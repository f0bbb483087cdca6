package com.branetia.newhouse.model;

import java.io.Serializable;

/**
 * A chosen place: city, district and town, each as id and name. Passed between the city, area and
 * authentication screens in bundles and saved state.
 */
public class CityModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int cityId;
    public String cityName;

    public int districtId;
    public String districtName;

    public int townId;
    public String townName;

    /**
     * Index letter of the city in a letter-sorted list.
     */
    public String nameSort;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }
}
