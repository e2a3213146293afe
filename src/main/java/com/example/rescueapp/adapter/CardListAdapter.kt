/*
 * Fills rows of a task list. bindItem sets the name, address, city and nickname labels and loads
 * the avatar with Glide. It also wires three click targets. A tap on the whole row or on the edit
 * area reports the row position to the OnSelectListener. A tap on the delete area reports it to
 * the separate OnDeleteSelectListener. Each listener is optional, and taps are ignored until one
 * is set.
 */
package com.example.rescueapp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.TaskListsBean.DataBean.ListBean
import com.hazz.kotlinmvp.view.recyclerview.adapter.CommonAdapter
import renreza.maku.kehu.life.view.recyclerview.ViewHolder

/**
 * 适配器
 */
class CardListAdapter : CommonAdapter<ListBean> {

    private var mDeleteListener: OnDeleteSelectListener? = null
    fun setDeleteOnClickListener(listener: OnDeleteSelectListener) {
        this.mDeleteListener = listener
    }

    constructor(context: Context, dataList: ArrayList<ListBean>, layoutId: Int) : super(
        context,
        dataList, layoutId
    )

    override fun bindData(holder: ViewHolder, data: ListBean, position: Int) {
        bindItem(holder, data, position)
    }

    private fun bindItem(holder: ViewHolder, item: ListBean, postion: Int) {
        holder.setText(R.id.text_card, "" + item.name)
        // The three parts are joined without separators, so "A", "B" and "C" give "ABC", and a
        // null part shows as "null".
        holder.setText(
            R.id.address_card,
            "" + item.city_incident + item.district_incident + item.address_incident
        )
        holder.setText(R.id.start_address, "" + item.city_incident)
        holder.setText(R.id.stop_address, "" + item.city_objective)
        holder.setText(R.id.company_name_text, "" + item.nickname)

        Glide.with(getMContext())
            .load(item.headimg)
            .error(R.mipmap.logo)
            .into(holder.getView(R.id.new_avater) as ImageView)

        // The row and the edit area send the same onSelect call, so the receiver cannot tell them
        // apart.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (null != mListener) {
                    // postion is the index bindData passed in when this row was bound.
                    mListener?.onSelect(postion)
                }
            }
        })
        val lineEdit = holder.getView(R.id.ed_card_lin) as LinearLayout
        lineEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (null != mListener) {
                    mListener?.onSelect(postion)
                }
            }
        })


        // Delete taps go only to mDeleteListener and never reach onSelect.
        val line = holder.getView(R.id.delete_lin) as LinearLayout
        line.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (null != mDeleteListener) {
                    mDeleteListener?.onDeleteSelect(postion)
                }
            }
        })
    }

    /**
     * 内部点击事件回调
     */
    interface OnSelectListener {
        fun onSelect(selectId: Int)
    }

    private var mListener: OnSelectListener? = null
    /**
     * This sets only the select listener; the delete listener has its own setter.
     */
    fun setOnClickListener(listener: OnSelectListener) {
        this.mListener = listener
    }

    interface OnDeleteSelectListener {
        fun onDeleteSelect(selectId: Int)
    }
}
