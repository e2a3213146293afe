/*
 * Response with no data, only code and msg.
 */
package com.example.rescueapp.bean;

public class NewsDelBean extends BaseBean {
}
