/*
 * Holds the protocol, host and port of a server and joins them into a root URL. The constructor
 * sets all three, so the field defaults are always replaced, even by null.
 */
package com.elvitor.framework.network;

public class BaseNetworkConfig {
    public static final String PATH_SEPERATOR = "/";
    private static final String DEFAULT_PROTOCAL = "http";
    private static final String DEFAULT_PORT = "80";

    private String mProtocal = DEFAULT_PROTOCAL;
    private String mHost;
    private String mPort = DEFAULT_PORT;
    private String mRootUrl;

    public BaseNetworkConfig(String protocal, String host, String port) {
        mProtocal = protocal;
        mHost = host;
        mPort = port;
    }

    public String getRootUrl() {
        mRootUrl = getProtocal() + "://" + getHost() + ":" + getPort() + PATH_SEPERATOR;
        return mRootUrl;
    }

    public void setRootUrl(String mRootUrl) {
        this.mRootUrl = mRootUrl;
    }

    public String getProtocal() {
        return mProtocal;
    }

    public void setProtocal(String mProtocal) {
        this.mProtocal = mProtocal;
    }

    public String getPort() {
        return mPort;
    }

    public void setPort(String mPort) {
        this.mPort = mPort;
    }

    public String getHost() {
        return mHost;
    }

    public void setHost(String mHost) {
        this.mHost = mHost;
    }
}
