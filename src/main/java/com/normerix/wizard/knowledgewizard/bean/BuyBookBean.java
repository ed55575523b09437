/*
 * Reply envelope with result and msg strings around a list of order rows; every field is private
 * and exposed only through a getter.
 */
package com.normerix.wizard.knowledgewizard.bean;

import java.util.List;

/**
 * One page of the user's orders (glBook/buyBook).
 */
public class BuyBookBean {
    private String result;
    private String msg;
    /**
     * Null, not empty, when never written; check it before iterating or taking its size.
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

    public static class DataBean {
        private String id;
        private String proid;
        private String bookName;
        /**
         * An int, so 0 when unset, the same as determine below.
         */
        private int days;
        private String adminHeadimgurl;
        private String smAdminUsername;
        private String createDate;
        /**
         * Price as a double, 0.0 when unset.
         */
        private double price;
        private int determine;
        /**
         * A String here, while MyBookListBean keeps its zhiding as an int, so values from the two
         * beans cannot be compared directly.
         */
        private String zhiding;

        public String getId() {
            return id;
        }

        public String getProid() {
            return proid;
        }

        public String getBookName() {
            return bookName;
        }

        public int getDays() {
            return days;
        }

        public String getAdminHeadimgurl() {
            return adminHeadimgurl;
        }

        public String getSmAdminUsername() {
            return smAdminUsername;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getPrice() {
            return price;
        }

        public int getDetermine() {
            return determine;
        }

        public String getZhiding() {
            return zhiding;
        }
    }
}
