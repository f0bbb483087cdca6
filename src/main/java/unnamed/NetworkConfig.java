/*
 * Static settings shared by network requests, which callers assign before use.
 */
package unnamed;

import com.elvitor.framework.network.BaseNetworkConfig;

public final class NetworkConfig {
    public static BaseNetworkConfig networkConfig;
    public static String appVersion;
    public static String deviceImei;
    public static String environment;
    public static String host;
    public static String protocol;
    public static int port;
    public static boolean showJson;

    /**
     * Any environment other than Production, ignoring case, counts as test, including null.
     */
    public static boolean isTestEnvironment() {
        return !"Production".equalsIgnoreCase(environment);
    }
}
