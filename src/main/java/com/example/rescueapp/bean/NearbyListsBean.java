/*
 * Paged response: data holds totalPage and a list of nearby entries, each with uid, is_address,
 * is_member and is_rescue ints, a distance string, nickname, several city and location names, a
 * province, city and district triple, address, time string, phone and head image. It holds parsed
 * values only; nothing is derived.
 */
package com.example.rescueapp.bean;

import java.util.List;

public class NearbyListsBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private int totalPage; public int getTotalPage() { return totalPage; }
        private List<ListBean> list; public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int uid; public int getUid() { return uid; }
            /**
             * These three is_* fields and is_address are primitive ints, so an absent value reads
             * as 0 and cannot be told from an explicit 0.
             */
            private int is_address; public int getIs_address() { return is_address; }
            private int is_member; public int getIs_member() { return is_member; }
            private int is_rescue; public int getIs_rescue() { return is_rescue; }
            /**
             * distance is a string, so sorting or comparing by it needs parsing first.
             */
            private String distance; public String getDistance() { return distance; }
            private String nickname; public String getNickname() { return nickname; }
            private String city_name; public String getCity_name() { return city_name; }
            private String city_name2; public String getCity_name2() { return city_name2; }
            private String current_location; public String getCurrent_location() { return current_location; }
            private String sa_province_name; public String getSa_province_name() { return sa_province_name; }
            private String sa_city_name; public String getSa_city_name() { return sa_city_name; }
            private String sa_district_name; public String getSa_district_name() { return sa_district_name; }
            private String address; public String getAddress() { return address; }
            private String city_status_time; public String getCity_status_time() { return city_status_time; }
            private String phone; public String getPhone() { return phone; }
            private String headimg; public String getHeadimg() { return headimg; }
        }
    }
}
