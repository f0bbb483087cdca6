package com.branetia.newhouse.widget.swipe;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.List;

/**
 * Response of one page of an LFSwipeFragment list: the rows of the page sit in data, which stays
 * null when the server sends none.
 */
public class LFSwipeResponse<T> extends LFBaseResponse {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
