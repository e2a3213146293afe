/*
 * Response whose data carries a wechat_on int plus price and things strings; price stays text, so
 * any arithmetic needs parsing.
 */
package com.example.rescueapp.bean;

public class OpenPriceBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private int wechat_on; public int getWechat_on() { return wechat_on; }
        private String price; public String getPrice() { return price; }
        private String things; public String getThings() { return things; }
    }
}
