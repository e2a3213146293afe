/*
 * Response that adds nothing to the inherited code and msg.
 */
package com.example.rescueapp.bean;

public class Complete_orderBean extends BaseBean {
}
