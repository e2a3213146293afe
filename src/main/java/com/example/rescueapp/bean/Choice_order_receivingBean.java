/*
 * Response whose data wraps a list of order rows, each with an order id, rescue name, shop
 * address, head image and a distance string.
 */
package com.example.rescueapp.bean;

import java.util.List;

public class Choice_order_receivingBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListsBean> lists; public List<ListsBean> getLists() { return lists; }

        public static class ListsBean {
            /**
             * isSelect is the only settable field, so it can be flipped after parsing, for example
             * to mark a row as chosen; the other fields stay read-only.
             */
            private boolean isSelect; public boolean isSelect() { return isSelect; } public void setSelect(boolean s) { isSelect = s; }
            private int order_id; public int getOrder_id() { return order_id; }
            private String rescue_name; public String getRescue_name() { return rescue_name; }
            private String shop_apply_address; public String getShop_apply_address() { return shop_apply_address; }
            private String headimg; public String getHeadimg() { return headimg; }
            private String distance; public String getDistance() { return distance; }
        }
    }
}
