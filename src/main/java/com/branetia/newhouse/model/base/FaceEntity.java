package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * <p/>
 * 朝向
 */
public class FaceEntity implements Serializable {
    /**
     * One orientation option; an unset int key reads as 0.
     */
    public int faceKey; // 朝向key
    public String faceValue; // 朝向值
}
