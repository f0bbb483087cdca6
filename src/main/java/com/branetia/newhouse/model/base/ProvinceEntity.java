package com.branetia.newhouse.model.base;

import java.io.Serializable;

/**
 * Top-level entry of the region tree in CountryResponse. No code reads its fields.
 */
public class ProvinceEntity implements Serializable {
}
