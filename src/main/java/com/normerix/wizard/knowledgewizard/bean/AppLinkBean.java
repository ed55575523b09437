/*
 * Read-only set of link strings, one per page, each reached through its own getter; nothing in the
 * class checks or builds them.
 */
package com.normerix.wizard.knowledgewizard.bean;

/**
 * The page links the app opens (glAppMsg/appLink).
 */
public class AppLinkBean {
    /**
     * Each field stays null if never written, so a caller must check a link before opening it.
     */
    private String wallet;
    private String disclaimer;
    private String dispute;
    private String userAgree;
    private String privacyAgree;
    /**
     * The msgSetting fields form a group of six told apart only by their suffix; callers choose
     * which one applies, not this class.
     */
    private String msgSettingOther;
    private String msgSettingHuawei;
    private String msgSettingXiaomi;
    private String msgSettingOppo;
    private String msgSettingVivo;
    private String msgSettingMeizu;

    public String getWallet() {
        return wallet;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getDispute() {
        return dispute;
    }

    public String getUserAgree() {
        return userAgree;
    }

    public String getPrivacyAgree() {
        return privacyAgree;
    }

    public String getMsgSettingOther() {
        return msgSettingOther;
    }

    public String getMsgSettingHuawei() {
        return msgSettingHuawei;
    }

    public String getMsgSettingXiaomi() {
        return msgSettingXiaomi;
    }

    public String getMsgSettingOppo() {
        return msgSettingOppo;
    }

    public String getMsgSettingVivo() {
        return msgSettingVivo;
    }

    public String getMsgSettingMeizu() {
        return msgSettingMeizu;
    }
}
