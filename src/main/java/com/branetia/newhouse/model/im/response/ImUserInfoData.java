/*
 * Serializable holder for a list of ImUserInfo. The list field has package-private access, so code
 * in this package can reach it without the getter.
 */
package com.branetia.newhouse.model.im.response;

import java.io.Serializable;
import java.util.List;

public class ImUserInfoData implements Serializable {
    List<ImUserInfo> list;

    public List<ImUserInfo> getList() {
        return list;
    }

    public void setList(List<ImUserInfo> list) {
        this.list = list;
    }
}
