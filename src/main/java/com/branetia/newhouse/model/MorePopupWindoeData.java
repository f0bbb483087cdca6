package com.branetia.newhouse.model;

/**
 * 更多的Model
 * 
 */
public class MorePopupWindoeData {

}
