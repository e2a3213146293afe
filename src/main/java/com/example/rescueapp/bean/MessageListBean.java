/*
 * Paged response: data holds a totalPage count and one list of messages, each with news and task
 * ids, a creation time, nickname, incident address and city, objective city, head image and a
 * distance string.
 */
package com.example.rescueapp.bean;

import java.util.List;

public class MessageListBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * totalPage is a primitive int, so a missing value reads as 0 rather than null.
         */
        private int totalPage; public int getTotalPage() { return totalPage; }
        private List<ListBean> list; public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int news_id; public int getNews_id() { return news_id; }
            private int task_id; public int getTask_id() { return task_id; }
            private String created_time; public String getCreated_time() { return created_time; }
            private String nickname; public String getNickname() { return nickname; }
            private String address_incident; public String getAddress_incident() { return address_incident; }
            private String city_incident; public String getCity_incident() { return city_incident; }
            private String city_objective; public String getCity_objective() { return city_objective; }
            private String headimg; public String getHeadimg() { return headimg; }
            private String distance; public String getDistance() { return distance; }
        }
    }
}
