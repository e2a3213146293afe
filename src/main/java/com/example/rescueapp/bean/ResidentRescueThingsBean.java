/*
 * Response whose data holds is_rescue and status ints, a status_reason, rescue name, phone, name,
 * province, city and district names and an address.
 */
package com.example.rescueapp.bean;

public class ResidentRescueThingsBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private int is_rescue; public int getIs_rescue() { return is_rescue; }
        private int status; public int getStatus() { return status; }
        /**
         * status_reason is typed Object, so callers must check its runtime type before using it.
         */
        private Object status_reason; public Object getStatus_reason() { return status_reason; }
        private String rescue_name; public String getRescue_name() { return rescue_name; }
        private String phone; public String getPhone() { return phone; }
        private String name; public String getName() { return name; }
        private String province_name; public String getProvince_name() { return province_name; }
        private String city_name; public String getCity_name() { return city_name; }
        private String district_name; public String getDistrict_name() { return district_name; }
        private String address; public String getAddress() { return address; }
    }
}
