/*
 * Response with just the inherited code and msg.
 */
package com.example.rescueapp.bean;

public class MessageDetailsBean extends BaseBean {
}
