/*
 * Response whose data is an ArrayList of MarqueeAnnouncement entries, exposed both as a public
 * field and through a getter and setter over that same field.
 */
package com.branetia.newhouse.model.release.response;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.ArrayList;

/**
 * 发布房源
 */

public class MarqueeAnnouncementResponse extends LFBaseResponse {

    /**
     * marqueeAnnouncement
     */
    public ArrayList<MarqueeAnnouncement> data;

    public ArrayList<MarqueeAnnouncement> getData() {
        return data;
    }

    public void setData(ArrayList<MarqueeAnnouncement> data) {
        this.data = data;
    }
}
