/*
 * Integer codes for the three locating states, with a source-retained IntDef so lint flags any int
 * passed as a State that is not one of these constants.
 */
package com.example.rescueapp.bean.city;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LocateState {
    /** 定位成功 */
    public static final int SUCCESS = 132;
    /** 定位失败 */
    public static final int FAILURE = 321;
    /** 定位中 */
    public static final int LOCATING = 123;

    @IntDef({LocateState.SUCCESS, LocateState.FAILURE, LocateState.LOCATING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {

    }
}
