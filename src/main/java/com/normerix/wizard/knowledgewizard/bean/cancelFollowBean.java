package com.normerix.wizard.knowledgewizard.bean;

/**
 * A reply that only tells whether a change was made.
 */
public class cancelFollowBean {
    private String result;
    private String msg;
    private Object data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
