/*
 * Response carrying only the inherited code and msg, with no data field.
 */
package com.example.rescueapp.bean;

public class Edit_receive_pushBean extends BaseBean {
}
