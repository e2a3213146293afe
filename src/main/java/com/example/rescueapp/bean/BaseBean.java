/*
 * Response envelope of a status code and a message, inherited by the response beans.
 */
package com.example.rescueapp.bean;

public class BaseBean {
    private Integer code; public Integer getCode() { return code; }
    private String msg; public String getMsg() { return msg; }
}
