/*
 * Response that adds nothing to BaseBean's code and msg.
 */
package com.example.rescueapp.bean.city;

import com.example.rescueapp.bean.BaseBean;

public class Empty_ReleaseBean extends BaseBean {
}
