/*
 * Response whose data describes one order: head image, mobile and nickname, an address_jiu string,
 * and two places, incident and objective, each given as province, city, district and address
 * strings, plus coordinates.
 */
package com.example.rescueapp.bean;

public class Lat_lng_orderBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private String headimg; public String getHeadimg() { return headimg; }
        private String mobile; public String getMobile() { return mobile; }
        private String address_jiu; public String getAddress_jiu() { return address_jiu; }
        private String nickname; public String getNickname() { return nickname; }
        private String province_incident; public String getProvince_incident() { return province_incident; }
        private String city_incident; public String getCity_incident() { return city_incident; }
        private String district_incident; public String getDistrict_incident() { return district_incident; }
        private String address_incident; public String getAddress_incident() { return address_incident; }
        private String province_objective; public String getProvince_objective() { return province_objective; }
        private String city_objective; public String getCity_objective() { return city_objective; }
        private String district_objective; public String getDistrict_objective() { return district_objective; }
        private String address_objective; public String getAddress_objective() { return address_objective; }
        /**
         * lat and lng carry no suffix, unlike lat_objective and lng_objective; all four are
         * strings and must be parsed before numeric use.
         */
        private String lat; public String getLat() { return lat; }
        private String lng; public String getLng() { return lng; }
        private String lat_objective; public String getLat_objective() { return lat_objective; }
        private String lng_objective; public String getLng_objective() { return lng_objective; }
    }
}
