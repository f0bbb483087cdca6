/*
 * Response whose data is a bare list of ImUserInfo rather than the ImUserInfoData wrapper. It also
 * implements Serializable.
 */
package com.branetia.newhouse.model.im.response;

import com.branetia.newhouse.base.LFBaseResponse;

import java.io.Serializable;
import java.util.List;

public class ImUserInfoResponse extends LFBaseResponse implements Serializable {

    private List<ImUserInfo> data;

    public List<ImUserInfo> getData() {
        return data;
    }

    public void setData(List<ImUserInfo> data) {
        this.data = data;
    }

}
