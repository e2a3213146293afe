/*
 * Response whose data is a list of id and name entries, the same shape as CardListBean.
 */
package com.example.rescueapp.bean;

import java.util.List;

public class ListsContentBean extends BaseBean {
    private List<DataBean> data; public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id; public int getId() { return id; }
        private String name; public String getName() { return name; }
    }
}
