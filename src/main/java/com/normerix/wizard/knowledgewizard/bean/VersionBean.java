/*
 * Read-only holder: with private fields and no setters, its values can only be filled by
 * reflection, such as Gson parsing.
 */
package com.normerix.wizard.knowledgewizard.bean;

/**
 * A newer app version (zsIphoneAdmin/getVersion).
 */
public class VersionBean {
    private String version;
    private String content;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
