/*
 * Supplies the settings the network framework reads from an EndpointRequest, taking protocol,
 * host, port and the JSON flag from NetworkConfig's static fields and building headers on each
 * call. getPath returns null here, so a subclass that needs a path overrides it.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.elvitor.framework.network.EndpointRequest;

import java.util.HashMap;

public class ApiEndpointRequest implements EndpointRequest {
    /**
     * JsonIgnore keeps these fields out of any JSON Jackson builds from a request object.
     */
    @JsonIgnore
    private boolean isShowLoading = true;
    @JsonIgnore
    private Context mContext;

    public ApiEndpointRequest(Context ctx) {
        this.mContext = ctx;
    }

    /**
     * Builds a new map on each call; User-ID comes from LoginDataHolder.getCurrent().userId, and
     * version and IMEI from NetworkConfig, so those static values should be filled before the
     * first request.
     */
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> hs = new HashMap();
        hs.put("Accept", "application/json; charset=UTF-8");
        hs.put("Accept-Encoding", "gzip, deflate");
        hs.put("os", "android");
        hs.put("User-ID", String.valueOf(LoginDataHolder.getCurrent().userId));
        hs.put("App-Version", NetworkConfig.appVersion);
        hs.put("Mobile-IMEI", NetworkConfig.deviceImei);
        return hs;
    }

    public String getProtocal() {
        return NetworkConfig.protocol;
    }

    public String getHost() {
        return NetworkConfig.host;
    }

    public int getPort() {
        return NetworkConfig.port;
    }

    public String getPath() {
        return null;
    }

    public boolean isShowJSON() {
        return NetworkConfig.showJson;
    }

    public boolean isShowLoading() {
        return this.isShowLoading;
    }

    public void setShowLoading(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }
}
