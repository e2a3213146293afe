/*
 * Binds each order ListBean to a card row: CommonAdapter's bindData hands off to bindItem, which
 * fills the texts and the avatar and sets a click handler on phone_image. The handler passes the
 * row position to the registered OnPhoneListener only when the item is a member or a rescue
 * vehicle, and shows a toast otherwise. The listeners are kept in fields and read when the tap
 * happens, not when the row is bound.
 */
package com.example.rescueapp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.ShopListHomeBean
import com.hazz.kotlinmvp.view.recyclerview.adapter.CommonAdapter
import com.hjq.toast.ToastUtils
import renreza.maku.kehu.life.view.recyclerview.ViewHolder
import java.util.ArrayList

/**
 * Binds order cards. Taps on phone_image reach only the OnPhoneListener set through
 * setPhoneOnClickListener.
 */
class EmptyCardAdapter(context: Context, dataList: ArrayList<ShopListHomeBean.DataBean.ListBean>, layoutId: Int) :
    CommonAdapter<ShopListHomeBean.DataBean.ListBean>(context, dataList, layoutId) {
    private var mPhoneListener: OnPhoneListener? = null
    private var mOrdersListener: OnOrdersListener? = null

    override fun bindData(holder: ViewHolder, data: ShopListHomeBean.DataBean.ListBean, position: Int) {
        bindItem(holder, data, position)

    }

    /**
     * Each text view is written in both branches, so a recycled row never keeps the previous
     * item's text. For example, a distance of "3.5" shows "距离3.5km", and an empty distance clears
     * the field.
     */
    private fun bindItem(holder: ViewHolder, item: ShopListHomeBean.DataBean.ListBean,position: Int) {
        holder.setText(R.id.order_state_text, item.created_time.toString())
        if (item.distance.isNotEmpty()){
            holder.setText(R.id.new_distance_text, "距离"+item.distance.toString()+"km")
        } else {
            holder.setText(R.id.new_distance_text, "")
        }
        // If the headimg load fails, Glide shows R.mipmap.logo instead.
        Glide.with(mContext).load(item.headimg).error(R.mipmap.logo).into(holder.getView(R.id.new_avater) as ImageView)
        holder.setText(R.id.order_need_text,"" + item.name2)
        holder.setText(R.id.start_address, "" + item.city_incident)
        holder.setText(R.id.stop_address, "" + item.city_objective)
        holder.setText(R.id.address_card, "" + item.address_incident)
        (holder.getView(R.id.phone_image) as ImageView).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val is_member = item.is_member
                if (is_member == 1|| item.is_rescue==1){
                    //接单
                    if (mPhoneListener != null) {
                        mPhoneListener!!.onPhoneSelect(position)
                    }
                }else{
                    ToastUtils.show("您还不是会员或者救援车")
                }
            }
        })


    }

    interface OnPhoneListener {
        fun onPhoneSelect(selectId:Int)
    }

    /**
     * This listener receives the phone taps from phone_image; the screen dials that row.
     */
    fun setPhoneOnClickListener(listener: OnPhoneListener) {
        this.mPhoneListener = listener
    }
    interface OnOrdersListener {
        fun onOrdersSelect(selectId:Int)
    }

    fun setOrderOnClickListener(listener: OnOrdersListener) {
        this.mOrdersListener = listener
    }


}
