/*
 * Paged response: data holds totalPage and a list of task rows, each with task id, name, incident
 * city, district and address, objective city, nickname, head image and creation time.
 */
package com.example.rescueapp.bean;

import java.util.List;

public class TaskListsBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * totalPage is a primitive int, so a missing value reads as 0 rather than null.
         */
        private int totalPage; public int getTotalPage() { return totalPage; }
        private List<ListBean> list; public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int task_id; public int getTask_id() { return task_id; }
            private String name; public String getName() { return name; }
            private String city_incident; public String getCity_incident() { return city_incident; }
            private String district_incident; public String getDistrict_incident() { return district_incident; }
            private String address_incident; public String getAddress_incident() { return address_incident; }
            private String city_objective; public String getCity_objective() { return city_objective; }
            private String nickname; public String getNickname() { return nickname; }
            private String headimg; public String getHeadimg() { return headimg; }
            /**
             * created_time is kept as text and is not parsed here.
             */
            private String created_time; public String getCreated_time() { return created_time; }
        }
    }
}
