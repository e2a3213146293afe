/*
 * Binds message ListBean rows: bindItem writes the date, nickname, incident address and both
 * cities as text, loads the avatar with the logo as a fallback, and sets the distance text. No
 * click handlers are attached in this adapter.
 */
package com.example.rescueapp.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.MessageListBean
import com.hazz.kotlinmvp.view.recyclerview.adapter.CommonAdapter
import renreza.maku.kehu.life.view.recyclerview.ViewHolder
import java.util.ArrayList

class MessageAdapter(context: Context, dataList: ArrayList<MessageListBean.DataBean.ListBean>, layoutId: Int) :
    CommonAdapter<MessageListBean.DataBean.ListBean>(context, dataList, layoutId) {
    override fun bindData(holder: ViewHolder, data: MessageListBean.DataBean.ListBean, position: Int) {
        bindItem(holder, data, position)

    }

    private fun bindItem(holder: ViewHolder, item: MessageListBean.DataBean.ListBean,postion: Int) {
        // Prefixing "" turns each field into its string form before it is passed to setText.
        holder.setText(R.id.new_date_text,"" + item.created_time)
        holder.setText(R.id.company_name_text,"" + item.nickname)
        holder.setText(R.id.message_address,"" + item.address_incident)
        holder.setText(R.id.start_city, "" + item.city_incident)
        holder.setText(R.id.stop_city, "" + item.city_objective)
        // A failed headimg load shows R.mipmap.logo.
        Glide.with(mContext).load(item.headimg).error(R.mipmap.logo).into(holder.getView(R.id.new_avater) as ImageView)
        // Distance is shown only when it is non-null and non-empty, and cleared otherwise. For
        // example, "2" is shown as "距离2km".
        holder.setText(R.id.new_distance_text, "")
        // The null check comes first, so length is never read on a null distance.
        if (item.distance!=null){
            if (item.distance.length!=0){
                holder.setText(R.id.new_distance_text, "距离"+item.distance+"km")
            }
        }

    }
}
