package com.example.rescueapp.bean;

/**
 * Response whose data describes one record: is_member and is_rescue int flags, coordinates, an
 * address, phone, rescue name, head image, province, city and district names, and further city and
 * time strings. It only holds parsed values.
 */
public class FleetExplainBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Both flags are plain ints, so callers compare numbers; the bean attaches no meaning to
         * any value.
         */
        private int is_member; public int getIs_member() { return is_member; }
        private int is_rescue; public int getIs_rescue() { return is_rescue; }
        /**
         * lng and lat are strings; parse them before any numeric use, such as measuring distance
         * or placing a map point.
         */
        private String lng; public String getLng() { return lng; }
        private String lat; public String getLat() { return lat; }
        private String address; public String getAddress() { return address; }
        private String phone; public String getPhone() { return phone; }
        private String rescue_name; public String getRescue_name() { return rescue_name; }
        private String headimg; public String getHeadimg() { return headimg; }
        private String sa_province_name; public String getSa_province_name() { return sa_province_name; }
        private String sa_city_name; public String getSa_city_name() { return sa_city_name; }
        private String sa_district_name; public String getSa_district_name() { return sa_district_name; }
        private String current_location; public String getCurrent_location() { return current_location; }
        private String city_name; public String getCity_name() { return city_name; }
        private String city_name2; public String getCity_name2() { return city_name2; }
        private String city_status_time; public String getCity_status_time() { return city_status_time; }
    }
}
