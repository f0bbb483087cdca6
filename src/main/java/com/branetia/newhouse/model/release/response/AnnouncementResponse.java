/*
 * Response whose data is an ArrayList of Announcement entries, reachable both as a public field
 * and through a getter and setter over that same field.
 */
package com.branetia.newhouse.model.release.response;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.Announcement;

import java.util.ArrayList;

/**
 * 发布房源 公告
 */

public class AnnouncementResponse extends LFBaseResponse {

    public ArrayList<Announcement> data;

    public ArrayList<Announcement> getData() {
        return data;
    }

    public void setData(ArrayList<Announcement> data) {
        this.data = data;
    }
}
