/*
 * Response whose data holds nickname, mobile, head image and two int flags, made Parcelable so it
 * can travel in an Intent or Bundle.
 */
package com.example.rescueapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoBean extends BaseBean {
    private DataBean data; public DataBean getData() { return data; }

    public static class DataBean implements Parcelable {
        private String nickname; public String getNickname() { return nickname; }
        private String mobile; public String getMobile() { return mobile; }
        private String headimg; public String getHeadimg() { return headimg; }
        private int is_member; public int getIs_member() { return is_member; }
        private int is_rescue; public int getIs_rescue() { return is_rescue; }

        public DataBean() {}

        /**
         * Reads three strings, then two ints, exactly the order writeToParcel writes them; adding
         * a field means changing both sides at the same position.
         */
        DataBean(Parcel in) {
            nickname = in.readString(); mobile = in.readString(); headimg = in.readString();
            is_member = in.readInt(); is_rescue = in.readInt();
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            out.writeString(nickname); out.writeString(mobile); out.writeString(headimg);
            out.writeInt(is_member); out.writeInt(is_rescue);
        }

        @Override public int describeContents() { return 0; }

        /**
         * Android looks this field up by the name CREATOR to rebuild a DataBean through the Parcel
         * constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override public DataBean createFromParcel(Parcel in) { return new DataBean(in); }
            @Override public DataBean[] newArray(int size) { return new DataBean[size]; }
        };
    }
}
