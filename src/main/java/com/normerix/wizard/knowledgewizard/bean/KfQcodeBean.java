package com.normerix.wizard.knowledgewizard.bean;

/**
 * A reply whose data is text: the service QR picture URL (glBook/getKfQcode) or the unread
 * message count (glAppMsg/msgNum).
 */
public class KfQcodeBean {
    private String result;
    private String msg;
    private String data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
