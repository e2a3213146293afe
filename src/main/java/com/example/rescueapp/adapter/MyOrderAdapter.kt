/*
 * Binds rescue-order ListBean rows and lets the user call each row's contact. bindItem writes the
 * order number, time, distance in meters, names, cities and rescue address, maps type to a status
 * label, and attaches a phone_image handler that passes mobile to requestPermission.
 * requestPermission places the call through SpUtil only when READ_PHONE_STATE is already granted.
 * Otherwise it asks for the permission and returns without calling.
 */
package com.example.rescueapp.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.Order_rescue_listsBean
import com.example.rescueapp.utils.SpUtil
import com.hazz.kotlinmvp.view.recyclerview.adapter.CommonAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import renreza.maku.kehu.life.view.recyclerview.ViewHolder
import java.util.ArrayList

class MyOrderAdapter(context: Context, dataList: ArrayList<Order_rescue_listsBean.DataBean.ListBean>,
                     layoutId: Int) : CommonAdapter<Order_rescue_listsBean.DataBean.ListBean>(context, dataList, layoutId) {
    override fun bindData(holder: ViewHolder, data: Order_rescue_listsBean.DataBean.ListBean, position: Int) {
        bindItem(holder, data, position)

    }

    private fun bindItem(holder: ViewHolder, item: Order_rescue_listsBean.DataBean.ListBean, postion: Int) {
        holder.setText(R.id.text_card,"订单号："+item.order_id)
        holder.setText(R.id.order_state_text, item.add_time.toString())
        if (item.distance.isNotEmpty()){
            // Distance here is labelled in meters: for example, "500" shows "距离500米". An empty
            // value clears the text.
            holder.setText(R.id.new_distance_text, "距离"+item.distance.toString()+"米")
        } else {
            holder.setText(R.id.new_distance_text, "")
        }

        Glide.with(mContext).load(item.headimg).error(R.mipmap.logo).into(holder.getView(R.id.new_avater) as ImageView)
        holder.setText(R.id.company_name_text,"" + item.nickname)
        holder.setText(R.id.order_need_text,"" + item.name2)
        holder.setText(R.id.start_address, "" + item.city_incident)
        holder.setText(R.id.stop_address, "" + item.city_objective)

        holder.setText(R.id.company_name_address,"" + item.address_jiu)

        // type is compared by its string form. The values 0 to 3 map to waiting, accepted, in
        // progress and completed, and any other value leaves new_date_text as it was.
        when (item.type.toString()) {
            "0" ->{
                holder.setText(R.id.new_date_text,"待接单")
            }
            "1" -> {
                holder.setText(R.id.new_date_text, "已接单")
            }
            "2" -> {
                holder.setText(R.id.new_date_text, "进行中")
            }
            "3" -> {
                holder.setText(R.id.new_date_text , "已完成" )
            }
        }
        (holder.getView(R.id.phone_image) as ImageView).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // mobile must be non-null here, because a null value throws NullPointerException
                // on tap.
                requestPermission(item.mobile!!)
            }
        })


    }
    fun requestPermission(phone:String) {
        val phonePermissions = arrayOf("android.permission.READ_PHONE_STATE")

        // When the permission is granted, mContext must be an Activity for the cast to succeed
        // before SpUtil.startCallPhone is given the number.
        if (XXPermissions.isGranted(mContext, phonePermissions)) {
            if (mContext!=null ){
                SpUtil.startCallPhone(phone, mContext as Activity)
            }
        } else {
            XXPermissions.with(mContext)
                // 申请单个权限
                .permission(*phonePermissions)
                .request(object : OnPermissionCallback {
                    // Even when every permission is granted, this callback places no call, so the
                    // user has to tap again. A partial grant only shows a toast.
                    override  fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                            return
                        }

                    }

                    override   fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // Both branches show the same toast, whether or not the denial is
                        // permanent.
                        if (never) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                            return
                        }else{
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        }

                    }
                })
        }
    }
}
