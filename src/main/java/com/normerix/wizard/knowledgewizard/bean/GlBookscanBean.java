/*
 * A product record in three parts: the top-level status, budan and contentimg, a BookDTO with the
 * product's own fields, and a list of content entries. FreeListDTO reuses ContentsDTO, so free
 * previews and regular contents share one shape and the same code can handle both. Getters only
 * return the stored fields.
 */
package com.normerix.wizard.knowledgewizard.bean;

import java.util.List;

/**
 * A product as the user sees it (glBook/buyDetail, glBook/scan, glBook/budanBuy): status "1"
 * bought or free, "0" not.
 */
public class GlBookscanBean {
    /**
     * A String, so compare it as text; it is null when never written.
     */
    private String status;
    private String budan;
    /**
     * Null if never written, so callers must check it before reading any product field.
     */
    private BookDTO book;
    private List<ContentsDTO> contents;
    private String contentimg;

    public String getStatus() {
        return status;
    }

    public String getBudan() {
        return budan;
    }

    public BookDTO getBook() {
        return book;
    }

    public List<ContentsDTO> getContents() {
        return contents;
    }

    public String getContentimg() {
        return contentimg;
    }

    public static class BookDTO {
        private String id;
        private String appid;
        private int days;
        private String watermark;
        private String delFlag;
        /**
         * An int here but a String in MyBookListBean.
         */
        private int ifstop;
        private int xiangou;
        private int soldNum;
        private String bookName;
        private String subName;
        private int determine;
        private String type;
        /**
         * price and sjPrice are separate doubles; nothing here relates them to each other or to
         * the discount String below.
         */
        private double price;
        private double sjPrice;
        private String discount;
        private String createDate;
        /**
         * Typed as FreeListDTO, which adds no fields, so each entry is read through the
         * ContentsDTO getters.
         */
        private List<FreeListDTO> freeList;

        public String getId() {
            return id;
        }

        public String getAppid() {
            return appid;
        }

        public int getDays() {
            return days;
        }

        public String getWatermark() {
            return watermark;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public int getIfstop() {
            return ifstop;
        }

        public int getXiangou() {
            return xiangou;
        }

        public int getSoldNum() {
            return soldNum;
        }

        public String getBookName() {
            return bookName;
        }

        public String getSubName() {
            return subName;
        }

        public int getDetermine() {
            return determine;
        }

        public String getType() {
            return type;
        }

        public double getPrice() {
            return price;
        }

        public double getSjPrice() {
            return sjPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public List<FreeListDTO> getFreeList() {
            return freeList;
        }

        /** A free preview entry: the same fields as a content entry. */
        public static class FreeListDTO extends ContentsDTO {
        }
    }

    /**
     * One dated entry of text and pictures; imgList holds the picture strings and is null when
     * never written.
     */
    public static class ContentsDTO {
        private String createDate;
        private String content;
        private List<String> imgList;

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
