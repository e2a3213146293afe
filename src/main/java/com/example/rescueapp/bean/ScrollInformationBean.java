/*
 * Response whose data is a list of entries, each a single content string.
 */
package com.example.rescueapp.bean;

import java.util.List;

public class ScrollInformationBean extends BaseBean {
    private List<DataBean> data; public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String content; public String getContent() { return content; }
    }
}
