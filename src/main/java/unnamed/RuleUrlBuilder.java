/*
 * Builds the rule query URL from the network root URL, the current login's city id and the given
 * rule type, e.g. cityId 12 with type 3 ends in "getRuleByCityId.rest?cityId=12&type=3", and
 * prints it before returning it.
 */
package unnamed;

public final class RuleUrlBuilder
{
  public static String buildRuleUrl(int ruleType)
  {
    String rootUrl = NetworkConfig.networkConfig.getRootUrl();
    int cityId = LoginDataHolder.getCurrent().cityId;
    Object replace = String.format("%1$sgetRuleByCityId.rest?cityId=%2$d&type=%3$d", new Object[] { rootUrl, Integer.valueOf(cityId), Integer.valueOf(ruleType) });
    System.out.println((String)replace);
    return (String)replace;
  }
}
