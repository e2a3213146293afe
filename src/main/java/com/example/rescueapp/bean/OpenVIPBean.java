/*
 * Response whose data holds six strings: appid, partnerid, prepayid, sign, noncestr and timestamp.
 * Even timestamp is kept as text, and the bean parses nothing, so values pass on exactly as
 * received.
 */
package com.example.rescueapp.bean;

public class OpenVIPBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private String appid; public String getAppid() { return appid; }
        private String partnerid; public String getPartnerid() { return partnerid; }
        private String prepayid; public String getPrepayid() { return prepayid; }
        private String sign; public String getSign() { return sign; }
        private String noncestr; public String getNoncestr() { return noncestr; }
        private String timestamp; public String getTimestamp() { return timestamp; }
    }
}
