package com.branetia.newhouse.fragment.login;

/**
 * Holds the newest app version the server reported in the last update check.
 */
public class VersionInfo {

    private static VersionInfo instance;

    private String version;

    private VersionInfo() {
    }

    public static synchronized VersionInfo getInstance() {
        if (instance == null) {
            instance = new VersionInfo();
        }
        return instance;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
