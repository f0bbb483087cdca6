/*
 * Base analytics record; addReord fills uuid before serializing it.
 */
package com.elvitor.framework.ares.model;

import java.io.Serializable;

public class AnalyticsModel implements Serializable {
    public String uuid;
}
