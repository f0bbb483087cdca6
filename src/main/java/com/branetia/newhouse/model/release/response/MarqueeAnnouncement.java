/*
 * Plain bean pairing a marquee type with its message text. Both are Strings kept in private
 * fields, stored and returned unchanged, and null until their setters are called.
 */
package com.branetia.newhouse.model.release.response;

/**
 * marqueeAnnouncement
 */

public class MarqueeAnnouncement {
    /**
     * 消息类型
     */
    private String marqueeType;
    /**
     * 消息内容
     */
    private String marqueeMessage;

    public String getMarqueeType() {
        return marqueeType;
    }

    public void setMarqueeType(String marqueeType) {
        this.marqueeType = marqueeType;
    }

    public String getMarqueeMessage() {
        return marqueeMessage;
    }

    public void setMarqueeMessage(String marqueeMessage) {
        this.marqueeMessage = marqueeMessage;
    }
}
