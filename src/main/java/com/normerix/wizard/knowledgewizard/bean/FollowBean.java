/*
 * Reply envelope of result, msg and a list of followed-merchant rows; all fields are private
 * Strings or lists with getters and no setters.
 */
package com.normerix.wizard.knowledgewizard.bean;

import java.util.List;

/**
 * One page of the followed merchants (admin/follow).
 */
public class FollowBean {
    private String result;
    private String msg;
    /**
     * Null, not empty, when never written; check it before iterating.
     */
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field in a row is a String, latelyTime included, so no date or number parsing happens
     * here and an absent value reads as null.
     */
    public static class DataBean {
        private String id;
        private String fansId;
        private String fansName;
        private String fansHeads;
        private String autograph;
        private String remarks;
        private String keywords;
        private String latelyTime;

        public String getId() {
            return id;
        }

        public String getFansId() {
            return fansId;
        }

        public String getFansName() {
            return fansName;
        }

        public String getFansHeads() {
            return fansHeads;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getLatelyTime() {
            return latelyTime;
        }
    }
}
