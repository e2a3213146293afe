/*
 * Holds a city's name, province, pinyin and numeric id, and derives from the pinyin the index
 * section the city is listed under; HotCity and LocatedCity reuse it with fixed pinyin values.
 */
package com.example.rescueapp.bean.city;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.regex.Pattern;

public class City implements Serializable {
    private String name;
    private String province;
    private String pinyin;
    private int id;

    public City(String name,String province,String pinyin,int id){
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.id = id;
    }

    /**
     * Null or empty pinyin gives "#". A leading ASCII letter gives that letter uppercased, e.g.
     * "beijing" gives "B". A leading 定 or 热, as in the fixed values of LocatedCity and HotCity,
     * returns the whole pinyin as its own section. Anything else falls back to "#".
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String sectionName = pinyin.substring(0, 1);

        // 是否为char
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        if (pattern.matcher(sectionName).matches()) {
            return sectionName.toUpperCase();
        }

        if (TextUtils.equals(sectionName, "定") || TextUtils.equals(sectionName, "热")) {
            return pinyin;
        }

        return "#";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCode() {
        return id;
    }

    public void setCode(int id) {
        this.id = id;
    }
}
