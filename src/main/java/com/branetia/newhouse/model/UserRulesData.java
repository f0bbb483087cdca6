/*
 * Holds one public string field, userRules, with no accessors.
 */
package com.branetia.newhouse.model;

public class UserRulesData {
    public String userRules;
}
