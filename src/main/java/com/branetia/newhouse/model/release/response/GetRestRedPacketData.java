/*
 * Serializable holder for one points count. pointsNum is an Integer, so it is null when never set.
 */
package com.branetia.newhouse.model.release.response;

import java.io.Serializable;

/**
 * 红包积分
 */
public class GetRestRedPacketData implements Serializable {
    /**
     * 积分数
     */
    private Integer pointsNum;

    public Integer getPointsNum() {
        return pointsNum;
    }

    public void setPointsNum(Integer pointsNum) {
        this.pointsNum = pointsNum;
    }
}
