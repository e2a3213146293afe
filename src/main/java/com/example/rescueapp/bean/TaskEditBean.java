/*
 * Response with nothing beyond the inherited code and msg.
 */
package com.example.rescueapp.bean;

public class TaskEditBean extends BaseBean {
}
