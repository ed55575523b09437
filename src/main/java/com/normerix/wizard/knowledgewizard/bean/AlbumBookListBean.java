/*
 * Reply envelope of result, msg and a list of product rows, all private and read-only, with no
 * setters.
 */
package com.normerix.wizard.knowledgewizard.bean;

import java.util.List;

/**
 * One page of a package's products (albumScan/albumBookList).
 */
public class AlbumBookListBean {
    private String result;
    private String msg;
    /**
     * Stays null, not an empty list, when never written, so callers must check it before
     * iterating.
     */
    private List<DataDTO> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String bookName;
        private String subName;
        /**
         * Kept as a String, not parsed into a date.
         */
        private String createDate;
        /**
         * A double, so 0.0 when the row carries no value.
         */
        private double price;

        public String getId() {
            return id;
        }

        public String getBookName() {
            return bookName;
        }

        public String getSubName() {
            return subName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getPrice() {
            return price;
        }
    }
}
