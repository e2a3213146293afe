/*
 * Fills rows of a home shop list. bindItem sets the time, distance, need, city and address labels
 * and loads the avatar with Glide. It also wires the phone icon. A tap by a member or rescue
 * vehicle passes the row position to the OnPhoneListener set through setPhoneOnClickListener. The
 * adapter does not dial itself, and taps do nothing until a listener is set.
 */
package com.example.rescueapp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.ShopListHomeBean.DataBean.ListBean
import com.hazz.kotlinmvp.view.recyclerview.adapter.CommonAdapter
import com.hjq.toast.ToastUtils
import renreza.maku.kehu.life.view.recyclerview.ViewHolder

/**
 * 适配器
 */
class CardEmpytAdapter : CommonAdapter<ListBean> {

    constructor(context: Context, dataList: ArrayList<ListBean>, layoutId: Int) : super(
        context,
        dataList, layoutId
    )

    override fun bindData(holder: ViewHolder, data: ListBean, position: Int) {
        bindItem(holder, data, position)
    }

    private fun bindItem(holder: ViewHolder, item: ListBean, position: Int) {

        holder.setText(R.id.order_state_text, item.created_time.toString())

        // distance is read without a null check, so a null value throws here; "3" shows as
        // "距离3km", and an empty string clears the label.
        if (item.distance.isNotEmpty()) {
            holder.setText(R.id.new_distance_text, "距离" + item.distance.toString() + "km")
        } else {
            holder.setText(R.id.new_distance_text, "")
        }

        Glide.with(getMContext())
            .load(item.headimg)
            .error(R.mipmap.logo)
            .into(holder.getView(R.id.new_avater) as ImageView)

        // The "" + prefix turns a null field into the text "null".
        holder.setText(R.id.order_need_text, "" + item.name2)
        holder.setText(R.id.start_address, "" + item.city_incident)
        holder.setText(R.id.stop_address, "" + item.city_objective)
        holder.setText(R.id.address_card, "" + item.address_incident)
        holder.setText(R.id.card_type, "" + item.name)

        val phone = holder.getView(R.id.phone_image) as ImageView
        phone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Either flag at 1 is enough to pass the tap on.
                if ((item.is_member == 1) || (item.is_rescue == 1)) {
                    if (null != mPhoneListener) {
                        // The position is the one bindData received when this row was bound.
                        mPhoneListener?.onPhoneSelect(position)
                    }
                } else {
                    ToastUtils.show("您还不是会员或者救援车")
                }
            }
        })
    }

    /**
     * 内部点击事件回调
     */
    interface OnPhoneListener {
        fun onPhoneSelect(selectId: Int)
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    private var mPhoneListener: OnPhoneListener? = null
    fun setPhoneOnClickListener(listener: OnPhoneListener) {
        this.mPhoneListener = listener
    }
}
