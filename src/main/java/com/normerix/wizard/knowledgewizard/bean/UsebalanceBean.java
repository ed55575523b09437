/*
 * Reply envelope whose data is typed Object, so its shape is not fixed here.
 */
package com.normerix.wizard.knowledgewizard.bean;

/**
 * The reply of a balance payment (interface/native/usebalancePay).
 */
public class UsebalanceBean {
    private String result;
    private String msg;
    /**
     * Callers must check its type before casting; it is null when unset.
     */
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
