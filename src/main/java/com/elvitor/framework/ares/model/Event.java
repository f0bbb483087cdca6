package com.elvitor.framework.ares.model;

/**
 * User interaction analysis
 */
public class Event extends AnalyticsModel {

}
