/*
 * Response whose data is one plain string, not an object.
 */
package com.example.rescueapp.bean;

public class ShareBean extends BaseBean {
    private String data; public String getData() { return data; }
}
