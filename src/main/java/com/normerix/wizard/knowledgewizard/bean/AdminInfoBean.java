/*
 * Read-only account record with no setters or constructor, so its private fields can be filled
 * only by code that writes fields directly.
 */
package com.normerix.wizard.knowledgewizard.bean;

/**
 * The signed-in user's account (admin/getAdminInfo).
 */
public class AdminInfoBean {
    private String username;
    /**
     * An int, so it reads 0 when never written.
     */
    private int sex;
    private String headimgurl;
    private String phone;
    private String bid;
    /**
     * Stays 0.0 when never written.
     */
    private double usebalance;

    public String getUsername() {
        return username;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public String getBid() {
        return bid;
    }

    public double getUsebalance() {
        return usebalance;
    }
}
