package com.normerix.wizard.knowledgewizard.okhttp;

/**
 * The common reply of the backend: result ("ok" on success), msg and the payload in data.
 */
public class BaseResult<T> {

    private String result;
    private String msg;
    private T data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
