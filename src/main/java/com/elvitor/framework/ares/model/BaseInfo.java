package com.elvitor.framework.ares.model;

/**
 * Application information.
 */
public class BaseInfo extends AnalyticsModel {

}
