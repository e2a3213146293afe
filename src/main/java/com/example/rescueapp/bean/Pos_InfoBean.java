/*
 * Response whose data is a list of entries, each holding only an ad_code string.
 */
package com.example.rescueapp.bean;

import java.util.List;

public class Pos_InfoBean extends BaseBean {
    private List<DataBean> data; public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String ad_code; public String getAd_code() { return ad_code; }
    }
}
