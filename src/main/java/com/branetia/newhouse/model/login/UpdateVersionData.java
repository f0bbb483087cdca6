package com.branetia.newhouse.model.login;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Newest version offered by the server: download url, version, whether the update is forced, and
 * the message for the update dialog.
 */
public class UpdateVersionData {

    private String url;
    private String version;
    @JsonProperty("isForce")
    private boolean isForce;
    private String message;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForce() {
        return isForce;
    }

    public String getMessage() {
        return message;
    }
}
