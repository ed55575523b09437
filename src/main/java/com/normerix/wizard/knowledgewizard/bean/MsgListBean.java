/*
 * Reply envelope around a list of message rows; unlike the other list replies, msg is typed int
 * rather than String.
 */
package com.normerix.wizard.knowledgewizard.bean;

import java.util.List;

/**
 * One page of the user's messages (glAppMsg/msgList); msg is 0 on page 1.
 */
public class MsgListBean {
    private String result;
    private int msg;
    /**
     * Null, not empty, when never written; check it before iterating.
     */
    private List<DataDTO> data;

    public String getResult() {
        return result;
    }

    public int getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * A message row of six Strings, createDate included, so nothing is parsed here and absent
     * values read as null.
     */
    public static class DataDTO {
        private String id;
        private String headimgurl;
        private String username;
        private String createDate;
        private String bookName;
        private String subName;

        public String getId() {
            return id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getUsername() {
            return username;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getBookName() {
            return bookName;
        }

        public String getSubName() {
            return subName;
        }
    }
}
