/*
 * One merchant record with three nested lists (banner images, menu entries and packages), each
 * list holding its own small read-only row type. Nothing is computed: every getter returns its
 * field as stored, and a list that was never written stays null.
 */
package com.normerix.wizard.knowledgewizard.bean;

import java.util.List;

/**
 * The current merchant with its banners, menus and packages (glMate/getFirstFollow,
 * admin/getActorInfo).
 */
public class FirstFollowBean {
    private String id;
    private String username;
    private String autograph;
    private String fansHeads;
    /**
     * The field name already starts with get, so its getter is getGetQrcode.
     */
    private String getQrcode;
    /**
     * Each of the three lists is null, not empty, when never written; check before use.
     */
    private List<RecordDTO> bannerList;
    private List<MenuListDTO> menuList;
    private List<GlAlbumListDTO> glAlbumList;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getFansHeads() {
        return fansHeads;
    }

    public String getGetQrcode() {
        return getQrcode;
    }

    public List<RecordDTO> getBannerList() {
        return bannerList;
    }

    public List<MenuListDTO> getMenuList() {
        return menuList;
    }

    public List<GlAlbumListDTO> getGlAlbumList() {
        return glAlbumList;
    }

    /**
     * Banner row with a single img string.
     */
    public static class RecordDTO {
        private String img;

        public String getImg() {
            return img;
        }
    }

    /**
     * A menu entry of id, title and img strings, with no numbers.
     */
    public static class MenuListDTO {
        private String id;
        private String title;
        private String img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * Package row: days and bookNum are ints (0 when unset), while daystime is a separate String
     * and nothing here ties it to days.
     */
    public static class GlAlbumListDTO {
        private String id;
        private String coverimg;
        private int days;
        private String bookName;
        private int bookNum;
        private String daystime;

        public String getId() {
            return id;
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

        public int getBookNum() {
            return bookNum;
        }

        public String getDaystime() {
            return daystime;
        }
    }
}
