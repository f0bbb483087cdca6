package com.elvitor.framework.ares.model;

/**
 * User page information
 */
public class PageView extends AnalyticsModel {

    /**
     * A public field, so Jackson writes it into the record JSON by default.
     */
    public int type;

}
