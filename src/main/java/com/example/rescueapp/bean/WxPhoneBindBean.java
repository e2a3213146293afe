/*
 * Response whose data carries a token string and an int uid.
 */
package com.example.rescueapp.bean;

public class WxPhoneBindBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private String token; public String getToken() { return token; }
        private int uid; public int getUid() { return uid; }
    }
}
