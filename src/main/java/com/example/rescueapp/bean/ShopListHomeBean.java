/*
 * Paged response: data holds totalPage and a list of rows, each with task id and is_member,
 * is_rescue and is_del ints, phone, creation time, distance, head image, two names, incident and
 * objective cities and the incident address.
 */
package com.example.rescueapp.bean;

import java.util.List;

public class ShopListHomeBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private int totalPage; public int getTotalPage() { return totalPage; }
        private List<ListBean> list; public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int task_id; public int getTask_id() { return task_id; }
            private int is_member; public int getIs_member() { return is_member; }
            private int is_rescue; public int getIs_rescue() { return is_rescue; }
            /**
             * is_del arrives as an int like the other flags; the bean does not filter on it, so
             * every parsed row stays in the list.
             */
            private int is_del; public int getIs_del() { return is_del; }
            private String phone; public String getPhone() { return phone; }
            private String created_time; public String getCreated_time() { return created_time; }
            private String distance; public String getDistance() { return distance; }
            private String headimg; public String getHeadimg() { return headimg; }
            private String name; public String getName() { return name; }
            private String name2; public String getName2() { return name2; }
            private String city_incident; public String getCity_incident() { return city_incident; }
            private String city_objective; public String getCity_objective() { return city_objective; }
            private String address_incident; public String getAddress_incident() { return address_incident; }
        }
    }
}
