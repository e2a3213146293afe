/*
 * Fills rows of a list of rescue shops to choose from. Each row shows a name, address, avatar and
 * distance. A choose icon reflects the item's isSelect flag. Tapping the icon passes the row
 * position to the OnChooseListener. The adapter never changes isSelect itself, so the caller has
 * to update the flag and refresh the list for the icon to change.
 */
package com.example.rescueapp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.Choice_order_receivingBean.DataBean.ListsBean
import com.hazz.kotlinmvp.view.recyclerview.adapter.CommonAdapter
import renreza.maku.kehu.life.view.recyclerview.ViewHolder

class ChooseCardAdapter : CommonAdapter<ListsBean> {
    constructor(context: Context, dataList: ArrayList<ListsBean>, layoutId: Int) : super(
        context,
        dataList, layoutId
    )

    override fun bindData(holder: ViewHolder, data: ListsBean, position: Int) {
        bindItem(holder, data, position)
    }

    private fun bindItem(holder: ViewHolder, item: ListsBean, postion: Int) {

        // The "" + prefix shows a null name or address as "null".
        holder.setText(R.id.company_name_text, "" + item.rescue_name)
        holder.setText(R.id.message_address, "" + item.shop_apply_address)

        Glide.with(getMContext())
            .load(item.headimg)
            .error(R.mipmap.logo)
            .into(holder.getView(R.id.new_avater) as ImageView)

        // The distance text is set only when distance is non-null, and cleared otherwise.
        if (item.distance != null) {
            // For example, a distance of 1.2 gives "距离1.2km".
            holder.setText(R.id.new_distance_text, "距离" + item.distance + "km")
        } else {
            holder.setText(R.id.new_distance_text, "")
        }

        // Both branches set the image on every bind, so a recycled view never keeps the previous
        // row's icon.
        if (item.isSelect) {
            val signImageView = holder.getView(R.id.choose_image_bt) as ImageView
            signImageView.setImageResource(R.mipmap.choose_select_image)
        } else {
            val signImageView = holder.getView(R.id.choose_image_bt) as ImageView
            signImageView.setImageResource(R.mipmap.choose_card_image)
        }

        val signImageView = holder.getView(R.id.choose_image_bt) as ImageView
        signImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (null != mChooseListener) {
                    // The position is the one captured at bind time.
                    mChooseListener?.onChooseSelect(postion)
                }
            }
        })
    }

    /**
     * 内部点击事件回调
     */
    interface OnChooseListener {
        fun onChooseSelect(selectId: Int)
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    private var mChooseListener: OnChooseListener? = null
    fun setChooseOnClickListener(listener: OnChooseListener) {
        this.mChooseListener = listener
    }

}
