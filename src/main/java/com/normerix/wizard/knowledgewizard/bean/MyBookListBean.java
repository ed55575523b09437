/*
 * Reply envelope around a list of a merchant's product rows, each with names, price, dates and a
 * set of int and String flags, read through getters.
 */
package com.normerix.wizard.knowledgewizard.bean;

import java.util.List;

/**
 * One page of a merchant's products (glMate/getMyBookList).
 */
public class MyBookListBean {
    private String result;
    private String msg;
    /**
     * Null, not empty, when never written.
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
        private String bookName;
        private String subName;
        private int days;
        /**
         * Public and without a getter, unlike every other field, so callers read it directly; it
         * is a String here but an int in GlBookscanBean.
         */
        public String ifstop;
        private double price;
        private String createDate;
        /**
         * isopen is a String, so it is compared as text, not as a boolean.
         */
        private String isopen;
        /**
         * An int here but a String in BuyBookBean.
         */
        private int zhiding;
        private int determine;
        private String type;

        public String getId() {
            return id;
        }

        public String getBookName() {
            return bookName;
        }

        public String getSubName() {
            return subName;
        }

        public int getDays() {
            return days;
        }

        public double getPrice() {
            return price;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getIsopen() {
            return isopen;
        }

        public int getZhiding() {
            return zhiding;
        }

        public int getDetermine() {
            return determine;
        }

        public String getType() {
            return type;
        }
    }
}
