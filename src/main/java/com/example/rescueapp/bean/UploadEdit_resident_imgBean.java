/*
 * Response whose data carries one url string, beside code and msg.
 */
package com.example.rescueapp.bean;

public class UploadEdit_resident_imgBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean {
        private String url; public String getUrl() { return url; }
    }
}
