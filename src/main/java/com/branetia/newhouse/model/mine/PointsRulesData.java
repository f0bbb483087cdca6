/*
 * Holder for the points rule text as a single string.
 */
package com.branetia.newhouse.model.mine;

public class PointsRulesData {

    public String pointsRule;
}
