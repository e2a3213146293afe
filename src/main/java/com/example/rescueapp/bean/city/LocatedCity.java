/*
 * A City with a fixed pinyin, so getSection puts it in a section named by that whole string.
 */
package com.example.rescueapp.bean.city;

public class LocatedCity extends City {

    public LocatedCity(String name,String province,int code) {
        super(name,province,"定位城市",code);
    }
}
