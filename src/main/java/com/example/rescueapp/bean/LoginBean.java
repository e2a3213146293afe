/*
 * Response whose data carries unionid, mobile and token strings and an int uid, read through
 * getters.
 */
package com.example.rescueapp.bean;

public class LoginBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private String unionid; public String getUnionid() { return unionid; }
        private String mobile; public String getMobile() { return mobile; }
        private String token; public String getToken() { return token; }
        private int uid; public int getUid() { return uid; }
    }
}
