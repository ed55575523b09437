/*
 * A package record with status, budan and nearDate at the top and the package's own fields in a
 * nested BookDTO; getters only return what is stored.
 */
package com.normerix.wizard.knowledgewizard.bean;

/**
 * A package as the user sees it (albumScan/scanAlbum): status "1" bought, "0" not.
 */
public class ScanAlbumBean {
    private String status;
    private String budan;
    private String nearDate;
    /**
     * Null when never written, so callers must check it before reading the package fields.
     */
    private BookDTO book;

    public String getStatus() {
        return status;
    }

    public String getBudan() {
        return budan;
    }

    public String getNearDate() {
        return nearDate;
    }

    public BookDTO getBook() {
        return book;
    }

    public static class BookDTO {
        private String id;
        private String appid;
        private String coverimg;
        /**
         * days and bookNum are ints, 0 when unset; daystime below is a separate String, and
         * nothing here keeps it in step with days.
         */
        private int days;
        private String bookName;
        private String daystime;
        private String subName;
        private int bookNum;
        /**
         * price and sjPrice are two doubles with no relation enforced here.
         */
        private double price;
        private double sjPrice;

        public String getId() {
            return id;
        }

        public String getAppid() {
            return appid;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public int getDays() {
            return days;
        }

        public String getBookName() {
            return bookName;
        }

        public String getDaystime() {
            return daystime;
        }

        public String getSubName() {
            return subName;
        }

        public int getBookNum() {
            return bookNum;
        }

        public double getPrice() {
            return price;
        }

        public double getSjPrice() {
            return sjPrice;
        }
    }
}
