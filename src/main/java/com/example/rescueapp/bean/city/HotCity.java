/*
 * A City with a fixed pinyin, so getSection returns that whole string as its section.
 */
package com.example.rescueapp.bean.city;

public class HotCity extends City {

    public HotCity(String name,String province,int code) {
        super(name, province,"热门城市",code);
    }
}
