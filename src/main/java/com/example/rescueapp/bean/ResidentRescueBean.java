/*
 * Response whose data carries one int, type, beside code and msg.
 */
package com.example.rescueapp.bean;

public class ResidentRescueBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private int type; public int getType() { return type; }
    }
}
