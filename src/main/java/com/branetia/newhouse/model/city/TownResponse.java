/*
 * Response whose data is a list of TownModel. The field is public, and getData and setData read
 * and replace that same reference.
 */
package com.branetia.newhouse.model.city;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.List;

public class TownResponse extends LFBaseResponse {
    private static final String TAG = TownResponse.class.getSimpleName();

    public List<TownModel> data;

    public List<TownModel> getData() {
        return data;
    }

    public void setData(List<TownModel> data) {
        this.data = data;
    }
}
