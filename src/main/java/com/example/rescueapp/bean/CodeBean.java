/*
 * Response with no payload of its own; only code and msg matter.
 */
package com.example.rescueapp.bean;

public class CodeBean extends BaseBean {
}
