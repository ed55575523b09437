/*
 * Mutable holder for a success flag, an access token, openid, unionid and a message. The
 * constructor sets all five fields, and each field can be changed later through its setter.
 */
package com.normerix.wizard.knowledgewizard.event;

public class WXEntryExvent {

    private boolean succeed;
    private String access_token; //接口调用凭证
    private String openid;   //授权用户唯一标识
    private String unionid;
    private String mesg;

    /**
     * The constructor checks none of its arguments, so any of the four strings may be null. A
     * reader should look at isSucceed() before trusting the other values.
     */
    public WXEntryExvent(boolean succeed, String access_token, String openid, String unionid,String mesg) {
        this.succeed = succeed;
        this.access_token = access_token;
        this.openid = openid;
        this.unionid = unionid;
        this.mesg = mesg;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getMesg() {
        return mesg;
    }

    public void setMesg(String mesg) {
        this.mesg = mesg;
    }
}
