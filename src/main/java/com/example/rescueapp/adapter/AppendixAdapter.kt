/*
 * Fills rows of a nearby list in a RecyclerView through CommonAdapter. bindData hands each
 * ListBean to bindItem, which sets the distance, nickname, city, address and time labels and loads
 * the avatar with Glide. bindItem also wires the dial button. A tap goes on only for members or
 * rescue vehicles, and requestPermission then checks READ_PHONE_STATE with XXPermissions before
 * calling SpUtil.startCallPhone. That call casts the adapter's context to Activity, so a
 * non-Activity context throws ClassCastException when dialing.
 */
package com.example.rescueapp.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.NearbyListsBean.DataBean.ListBean
import com.example.rescueapp.utils.SpUtil
import com.hazz.kotlinmvp.view.recyclerview.adapter.CommonAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import renreza.maku.kehu.life.view.recyclerview.ViewHolder

/**
 * 适配器
 */
class AppendixAdapter : CommonAdapter<ListBean> {

    constructor(context: Context, dataList: ArrayList<ListBean>, layoutId: Int) : super(
        context,
        dataList, layoutId
    )

    /**
     * Each row is filled by bindItem. The position argument is passed along but not used
     * there.
     */
    override fun bindData(holder: ViewHolder, data: ListBean, position: Int) {
        bindItem(holder, data, position)
    }

    private fun bindItem(holder: ViewHolder, item: ListBean, postion: Int) {

        // The distance label is set only when the text is non-null and non-empty, and cleared
        // otherwise. For example, "2.5" becomes "距离2.5km".
        holder.setText(R.id.new_distance_text, "")
        if (item.distance != null) {
            if (item.distance.isNotEmpty()) {
                holder.setText(R.id.new_distance_text, "距离" + item.distance.toString() + "km")
            }
        }
        //昵称
        holder.setText(R.id.company_nameText, "" + item.nickname)
        //发生地城市
        holder.setText(R.id.startAddress, item.city_name.toString())
        holder.setText(R.id.stopAdress, item.city_name2.toString())

        // Only is_address == 1 shows the live location; 0, null or any other value uses the stored
        // address parts.
        val showsCurrentLocation = item.is_address == 1

        if (showsCurrentLocation) {
            if (item.current_location != null) {
                holder.setText(R.id.address_gps, item.current_location.toString())
            } else {
                holder.setText(R.id.address_gps, "")
            }
        } else {
            // Only the province is checked for null, so a null city, district or address shows as
            // "null". For example, "A" + "B" + "C" + "D" gives "ABCD".
            if (item.sa_province_name != null) {
                holder.setText(
                    R.id.address_gps,
                    item.sa_province_name.toString() + item.sa_city_name.toString() + item.sa_district_name.toString() + item.address.toString()
                )
            } else {
                holder.setText(R.id.address_gps, "")
            }
        }
        if (item.city_status_time != null) {
            holder.setText(R.id.emptyTime, item.city_status_time.toString())
        } else {
            holder.setText(R.id.emptyTime, "")

        }


        val phone = holder.getView(R.id.bt_dial_phone) as TextView

        // The listener is set again on every bind, so a recycled holder dials the number of its
        // current item.
        phone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dial goes on when either is_member or is_rescue equals 1, and the toast is
                // shown only when neither does.
                if (item.is_member != 1) {
                    if (item.is_rescue != 1) {
                        ToastUtils.show("您还不是会员或者救援车")
                        return
                    }
                }
                // A null phone is passed on as the string "null".
                requestPermission(item.phone.toString())
            }
        })
        Glide.with(getMContext())
            .load(item.headimg)
            .error(R.mipmap.logo)
            .into(holder.getView(R.id.new_avater) as ImageView)

    }

    /**
     * When READ_PHONE_STATE is already granted, the call starts at once. Otherwise the request is
     * made, and a full grant starts the call.
     */
    fun requestPermission(phone: String) {
        val permissions = arrayOf<String>(Permission.READ_PHONE_STATE)
        if (XXPermissions.isGranted(getMContext(), permissions)) {
            if (null != getMContext()) {
                // The cast to Activity fails if the adapter was built with a non-Activity context.
                SpUtil.startCallPhone(phone, getMContext() as Activity)
            }
        } else {
            XXPermissions.with(getMContext()).permission(*permissions)
                .request(object : OnPermissionCallback {
                    // A full grant starts the call, and a partial grant shows the settings hint.
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开");
                        } else {
                            // The captured phone string from bindItem is dialed once the grant
                            // arrives.
                            SpUtil.startCallPhone(phone, getMContext() as Activity)
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // never marks a permanent denial, but both branches show the same hint.
                        if (never) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开");
                        } else {
                            ToastUtils.show("部分权限拒绝，请前往设置打开");
                        }
                    }
                })
        }
    }

}
