/*
 * Response whose data pairs a *_status_* side and an *_end_* side, each with city and district ids
 * and names, plus time strings and an is_open_empty int flag. Getters only; nothing is computed.
 */
package com.example.rescueapp.bean;

public class EmptyInforBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * The ids are boxed Integer and can be null, unlike is_open_empty, a primitive int that
         * defaults to 0.
         */
        private Integer id; public Integer getId() { return id; }
        private Integer city_status_id; public Integer getCity_status_id() { return city_status_id; }
        private Integer district_status_id; public Integer getDistrict_status_id() { return district_status_id; }
        private Integer city_end_id; public Integer getCity_end_id() { return city_end_id; }
        private Integer district_end_id; public Integer getDistrict_end_id() { return district_end_id; }
        private int is_open_empty; public int getIs_open_empty() { return is_open_empty; }
        private String city_status_time; public String getCity_status_time() { return city_status_time; }
        private String city_end_time; public String getCity_end_time() { return city_end_time; }
        private String city_status_name; public String getCity_status_name() { return city_status_name; }
        private String district_status_name; public String getDistrict_status_name() { return district_status_name; }
        private String city_end_name; public String getCity_end_name() { return city_end_name; }
        private String district_end_name; public String getDistrict_end_name() { return district_end_name; }
    }
}
