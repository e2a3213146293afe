/*
 * Response whose data describes one task: its id, vehicle model and content ids, is_member and
 * is_rescue flags, then an incident place and an objective place, each with province, city,
 * district, address, coordinates and an abbreviation, followed by phone, two names, head image,
 * nickname, distance and remarks. Every field is a parsed value behind a getter; nothing is
 * computed.
 */
package com.example.rescueapp.bean;

public class TaskDetailsBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private int task_id; public int getTask_id() { return task_id; }
        /**
         * vehicle_model_id and content_id are ints only; this bean carries no matching names for
         * them.
         */
        private int vehicle_model_id; public int getVehicle_model_id() { return vehicle_model_id; }
        private int content_id; public int getContent_id() { return content_id; }
        private int is_member; public int getIs_member() { return is_member; }
        private int is_rescue; public int getIs_rescue() { return is_rescue; }
        private String province_incident; public String getProvince_incident() { return province_incident; }
        private String city_incident; public String getCity_incident() { return city_incident; }
        private String district_incident; public String getDistrict_incident() { return district_incident; }
        private String address_incident; public String getAddress_incident() { return address_incident; }
        /**
         * Both coordinate pairs are strings, lng before lat in field order; parse them before
         * placing a point or measuring distance.
         */
        private String lng_incident; public String getLng_incident() { return lng_incident; }
        private String lat_incident; public String getLat_incident() { return lat_incident; }
        /**
         * Each abbreviation is a separate string from the full province and city names of its
         * place.
         */
        private String abbreviation_incident; public String getAbbreviation_incident() { return abbreviation_incident; }
        private String province_objective; public String getProvince_objective() { return province_objective; }
        private String city_objective; public String getCity_objective() { return city_objective; }
        private String district_objective; public String getDistrict_objective() { return district_objective; }
        private String address_objective; public String getAddress_objective() { return address_objective; }
        private String lng_objective; public String getLng_objective() { return lng_objective; }
        private String lat_objective; public String getLat_objective() { return lat_objective; }
        private String abbreviation_objective; public String getAbbreviation_objective() { return abbreviation_objective; }
        private String phone; public String getPhone() { return phone; }
        private String name; public String getName() { return name; }
        private String name2; public String getName2() { return name2; }
        private String headimg; public String getHeadimg() { return headimg; }
        private String nickname; public String getNickname() { return nickname; }
        private String distance; public String getDistance() { return distance; }
        private String remarks; public String getRemarks() { return remarks; }
    }
}
