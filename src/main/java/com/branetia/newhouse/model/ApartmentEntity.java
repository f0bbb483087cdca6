/*
 * Serializable record with a description, a key and a min/max pair of ints.
 */
package com.branetia.newhouse.model;

import java.io.Serializable;

public class ApartmentEntity implements Serializable {
    public String desc;
    public String key;
    public int max;
    public int min;
}
