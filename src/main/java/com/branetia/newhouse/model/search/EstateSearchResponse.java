/*
 * Holds the result of an estate search as a list of EstateModel records. Each record is a flat
 * Serializable set of estate and sub-estate ids, names and alias names, a display string, an
 * address, a lock flag, the matched text and a hot flag. The outer class only holds the list and
 * adds no logic, so callers read each entry through its getters.
 */
package com.branetia.newhouse.model.search;

import com.branetia.newhouse.base.LFBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 小区搜索Response：data 为匹配的小区；markname 是名称中与搜索词相同的部分
 */
public class EstateSearchResponse extends LFBaseResponse {

    /**
     * Stays null until setData is called. The getter returns this same list, not a copy.
     */
    private List<EstateModel> data;

    public List<EstateModel> getData() {
        return data;
    }

    public void setData(List<EstateModel> data) {
        this.data = data;
    }

    /**
     * 一个小区（子小区）搜索结果，也是一条搜索历史
     */
    public static class EstateModel implements Serializable {

        /**
         * The two ids are Integer and may be null. The int flags below default to 0 instead.
         */
        private Integer estateId;
        private String estateName;
        private String estateAliasName;
        private Integer subEstateId;
        private String subEstateName;
        /**
         * This spelling, subEastateAliasName, is also used by both accessors, so a rename must
         * change all three together.
         */
        private String subEastateAliasName;
        private String displayStr;
        /**
         * A plain int, so it reads 0 when never set.
         */
        private int lockStatus;
        private String address;
        private String markname;
        /**
         * An int flag, 0 by default.
         */
        private int isHotEstate;

        public Integer getEstateId() {
            return estateId;
        }

        public void setEstateId(Integer estateId) {
            this.estateId = estateId;
        }

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public String getEstateAliasName() {
            return estateAliasName;
        }

        public void setEstateAliasName(String estateAliasName) {
            this.estateAliasName = estateAliasName;
        }

        public Integer getSubEstateId() {
            return subEstateId;
        }

        public void setSubEstateId(Integer subEstateId) {
            this.subEstateId = subEstateId;
        }

        public String getSubEstateName() {
            return subEstateName;
        }

        public void setSubEstateName(String subEstateName) {
            this.subEstateName = subEstateName;
        }

        public String getSubEastateAliasName() {
            return subEastateAliasName;
        }

        public void setSubEastateAliasName(String subEastateAliasName) {
            this.subEastateAliasName = subEastateAliasName;
        }

        public String getDisplayStr() {
            return displayStr;
        }

        public void setDisplayStr(String displayStr) {
            this.displayStr = displayStr;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMarkname() {
            return markname;
        }

        public void setMarkname(String markname) {
            this.markname = markname;
        }

        public int getIsHotEstate() {
            return isHotEstate;
        }

        public void setIsHotEstate(int isHotEstate) {
            this.isHotEstate = isHotEstate;
        }
    }
}
