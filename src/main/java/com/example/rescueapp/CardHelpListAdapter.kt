/*
 * Fills each task-list card: CommonAdapter calls bindData, which hands the item to bindItem to set
 * the texts, load the avatar and wire the clicks. Clicks on a row and on its delete area are
 * reported to two optional listeners, which callers register through the two setters.
 */
package com.example.rescueapp

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.example.rescueapp.bean.TaskListsBean
import com.hazz.kotlinmvp.view.recyclerview.adapter.CommonAdapter

import java.util.ArrayList

import renreza.maku.kehu.life.view.recyclerview.ViewHolder

class CardHelpListAdapter(
    context: Context,
    dataList: ArrayList<TaskListsBean.DataBean.ListBean>,
    layoutId: Int
) :
    CommonAdapter<TaskListsBean.DataBean.ListBean>(context, dataList, layoutId) {
    /**
     * These fields are read when a click happens, not when the row is bound, so a listener set
     * after binding still gets the clicks. While a field is null, its clicks do nothing.
     */
    private var mListener: OnSelectListener? = null
    private var mDeleteListener: OnDeleteSelectListener? = null

    //循环显示数据列表
    override fun bindData(holder: ViewHolder, data: TaskListsBean.DataBean.ListBean, position: Int) {
        bindItem(holder, data, position)
    }

    private fun bindItem(holder: ViewHolder, item: TaskListsBean.DataBean.ListBean?, position: Int) {
        holder.setText(R.id.text_card, item?.name.toString())
        // City, district and address are joined with no separator. A null part shows as the text
        // null.
        holder.setText(R.id.address_card, item?.city_incident.toString() + item?.district_incident + item?.address_incident)
        holder.setText(R.id.start_address, item?.city_incident)
        holder.setText(R.id.stop_address, item?.city_objective)
        holder.setText(R.id.company_name_text, item?.nickname)
        holder.setText(R.id.bt_dial_phone, item?.created_time)
        // If the head image fails to load, the app logo is shown instead.
        Glide.with(mContext).load(item?.headimg)
        .error(R.mipmap.logo).into(holder.getView<ImageView>(R.id.new_avater))


        //item点击事件
        holder.itemView.setOnClickListener {
            // The listener gets the position passed in at bind time, not the item.
            mListener?.onSelect(position)
        }
        // This layout is hidden on every bound row.
        holder.getView<LinearLayout>(R.id.ed_card_lin).visibility = View.GONE
        holder.getView<LinearLayout>(R.id.delete_lin).setOnClickListener {
            mDeleteListener?.onDeleteSelect(position)
        }
    }

    interface OnSelectListener {
        fun onSelect(selectId: Int)
    }

    interface OnDeleteSelectListener {
        fun onDeleteSelect(selectId: Int)
    }

    fun setOnClickListener(listener: OnSelectListener) {
        mListener = listener
    }

    fun setDeleteOnClickListener(listener: OnDeleteSelectListener) {
        mDeleteListener = listener
    }

}
