package com.branetia.newhouse.model.city;

/**
 * One entry of the city list: {city, cityId}.
 */
public class CityObjResponse {

    private String city;
    private int cityId;

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }
}
