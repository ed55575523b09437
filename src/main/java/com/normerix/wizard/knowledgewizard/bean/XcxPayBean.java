package com.normerix.wizard.knowledgewizard.bean;

/**
 * The mini program that takes a WeChat payment (interface/native/getXcxPay).
 */
public class XcxPayBean {
    public String g_id;
    public String path;
}
