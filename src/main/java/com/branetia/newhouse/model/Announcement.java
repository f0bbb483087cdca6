package com.branetia.newhouse.model;

import java.io.Serializable;

/**
 * One banner announcement of the publish screen: the image url and the text shown when it is
 * tapped.
 */
public class Announcement implements Serializable {
    /**
     * 图片地址
     */
    private String imgKey;
    /**
     * 公告内容
     */
    private String content;

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
