/*
 * Response whose data carries an address string and an is_address int flag.
 */
package com.example.rescueapp.bean;

public class My_positionBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private String address; public String getAddress() { return address; }
        private int is_address; public int getIs_address() { return is_address; }
    }
}
