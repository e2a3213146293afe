/*
 * Response whose data holds two strings, guest_tel and guest_wx_erweima, read through getters with
 * no setters.
 */
package com.example.rescueapp.bean;

public class Customer_ServiceBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private String guest_tel; public String getGuest_tel() { return guest_tel; }
        private String guest_wx_erweima; public String getGuest_wx_erweima() { return guest_wx_erweima; }
    }
}
