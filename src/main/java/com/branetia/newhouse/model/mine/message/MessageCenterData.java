/*
 * One message-center entry; it is Serializable, and its status is a boxed Byte that may be null.
 */
package com.branetia.newhouse.model.mine.message;

import java.io.Serializable;

public class MessageCenterData implements Serializable {

    public int id;
    public long createTime;
    public long updateTime;
    public String message;
    public Byte status;
    public int userId;
    public int type;
}
