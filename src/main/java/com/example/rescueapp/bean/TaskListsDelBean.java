/*
 * Response with only code and msg, no data field.
 */
package com.example.rescueapp.bean;

public class TaskListsDelBean extends BaseBean {
}
