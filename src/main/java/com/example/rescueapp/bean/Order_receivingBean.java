/*
 * Response with no payload beyond code and msg.
 */
package com.example.rescueapp.bean;

public class Order_receivingBean extends BaseBean {
}
