/*
 * Read-only holder for the sign-in reply: result and msg sit beside a nested DataDTO payload, and
 * without setters every field is filled by reflection.
 */
package com.normerix.wizard.knowledgewizard.bean;

/**
 * The reply of the WeChat sign-in (zsIphoneAdmin/wxLogin): the user and a new token.
 */
public class WxLoginBean {
    private String result;
    private String msg;
    private DataDTO data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Static, so a parser can build it without an outer instance; getData gives null when the
     * reply lacked data.
     */
    public static class DataDTO {
        private String id;
        private String token;
        private String sex;
        private String autograph;
        private String headimgurl;
        private String label;
        private String name;
        /**
         * A primitive, so a missing balance reads as 0.0 rather than null, unlike the String
         * fields.
         */
        private double usebalance;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getSex() {
            return sex;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public double getUsebalance() {
            return usebalance;
        }
    }
}
