/*
 * Response whose data holds receive_push_city, a list of strings that the getter returns as is.
 */
package com.example.rescueapp.bean;

import java.util.List;

public class GetPuashBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private List<String> receive_push_city; public List<String> getReceive_push_city() { return receive_push_city; }
    }
}
