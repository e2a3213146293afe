/*
 * Response whose data carries one int, is_address, beside code and msg.
 */
package com.example.rescueapp.bean;

public class Edit_my_positionBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private int is_address; public int getIs_address() { return is_address; }
    }
}
