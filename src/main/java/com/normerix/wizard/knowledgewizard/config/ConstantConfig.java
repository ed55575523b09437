package com.normerix.wizard.knowledgewizard.config;

/**
 * App-wide values: the WeChat app id (a placeholder, no real key) and the signed-in user's
 * token, balance and openid, kept in memory.
 */
public class ConstantConfig {

    public static final String APP_ID = "wx0000000000000000";
    public static final String APP_SECRET = "placeholder-secret";

    public static String token = "";
    public static String usebalance = "";
    public static String openid = "";
}
