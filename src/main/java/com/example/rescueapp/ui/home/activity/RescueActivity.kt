/*
 * The activity collects a rescue task's start and destination, vehicle model, content item and
 * contact phone, then submits them through the presenter. On start, doYourself asks for the
 * vehicle-model and content lists. When the intent's "type" extra is "2", it also asks for an
 * existing task's details. Every reply comes back through getRequest, keyed by ApiConfig, which
 * fills the shared lists or prefills the form. Locations return from MapLocationActivity through
 * onActivityResult under request codes 11011 and 11012, and the two selection dialogs list
 * whatever the shared lists hold when they open. Submitting checks the fields in a fixed order and
 * sends one map under ApiConfig.THREE; a success reply closes the screen.
 */
package com.example.rescueapp.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.example.rescueapp.R
import com.example.rescueapp.bean.CardListBean
import com.example.rescueapp.bean.ListsContentBean
import com.example.rescueapp.bean.LocationEntity
import com.example.rescueapp.bean.TaskDetailsBean
import com.example.rescueapp.bean.TaskEditBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.CheckableTextView
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils
import com.zerlings.dialog.common.SmartDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.activity_rescue.*
import renreza.maku.kehu.life.base.MvpBaseActivity

/**
 * 救援
 */
class RescueActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {

    /**
     * Set either by a map selection in onActivityResult or rebuilt from task details; submit
     * refuses to proceed while it is null.
     */
    var startPositionItem: LocationEntity? = null
    var purposePositionItem: LocationEntity? = null
    /**
     * Filled by the ApiConfig.ONE reply; dialog positions index straight into this list, so its
     * order must match the order of the tags shown.
     */
    var dtosArrayList = arrayListOf<CardListBean.DataBean>()
    var dtosListsContentBean = arrayListOf<ListsContentBean.DataBean>()
    /**
     * Stays -1 until a vehicle is picked or task details load; it is sent as text in the submit
     * map either way.
     */
    var vehicle_model_id = -1
    var content_id = -1
    /**
     * Empty for a new task and filled only in edit mode; it is always put into the submit map, so
     * one ApiConfig.THREE request serves both creating and editing.
     */
    var task_id = ""//任务id

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_rescue)

    }

    /**
     * Both list requests reuse one map holding the token and type "2"; the replies arrive later in
     * getRequest under ONE and TWO.
     */
    override fun doYourself() {
        var map = HashMap<String, String>()
        map["token"] = SpUtil.decodeString("token").toString()
        map["type"] = "2"//问题类型
        mPresenter?.getListsVehiclePresenter(ApiConfig.ONE, map)
        //内容列表
        mPresenter?.getListsContentPresenter(ApiConfig.TWO, map)
        //修改任务页面，获取任务信息
        if (intent.getStringExtra("type") == "2") {
            // In edit mode the details reply (FOUR) prefills every field, and this id goes back
            // with the submit.
            task_id = intent.getStringExtra("task_id").toString()
            var detailsMap = HashMap<String, String>()
            detailsMap["token"] = SpUtil.decodeString("token").toString()
            detailsMap["task_id"] = task_id//任务id
            mPresenter?.getTaskDetailsPresenter(ApiConfig.FOUR, detailsMap)
            // Only the button label changes; the same click handler submits both new and edited
            // tasks.
            bt_submit_post_infor.text = "编辑保存"
        }
        initOnClick()

    }

    fun initOnClick() {
        //选择路线

        province_setting.setOnClickListener {
            // Request code 11011 marks the departure pick; onActivityResult matches it to fill the
            // start fields.
            startActivityForResult(Intent(this, MapLocationActivity::class.java), 11011)
        }
        //选择路线
        destination_setting.setOnClickListener {
            startActivityForResult(Intent(this, MapLocationActivity::class.java), 11012)
        }
        //提交
        bt_submit_post_infor.setOnClickListener {
            // The checks run top to bottom, and the first failure shows its toast and ends the
            // click, so one tap reports at most one problem.
            if (startPositionItem == null) {
                ToastUtils.show("请选择出发地")
                return@setOnClickListener
            }
            if (purposePositionItem == null) {
                ToastUtils.show("请选择目的地")
                return@setOnClickListener
            }
            // Vehicle and content choice are judged by the displayed text, not by the stored ids.
            var card_type = message_one_bar.rightText.toString()
            if (TextUtils.isEmpty(card_type)) {
                ToastUtils.show("请选择车型")
                return@setOnClickListener
            }
            var content_type = select_text.text.toString()
            if (TextUtils.isEmpty(content_type)) {
                ToastUtils.show("请选择车内容")
                return@setOnClickListener
            }
            var departure = ed_departure_name.text.trim().toString()
            if (TextUtils.isEmpty(departure)) {
                ToastUtils.show("请输入出发地详细地址")
                return@setOnClickListener
            }
            var destination = ed_destination_name.text.trim().toString()
            if (TextUtils.isEmpty(destination)) {
                ToastUtils.show("请输入目的地详细地址")
                return@setOnClickListener
            }
            //出发地地址名称
            var departure_area_name = ed_departure_name_two.text.trim().toString()
            if (TextUtils.isEmpty(departure_area_name)) {
                ToastUtils.show("请输入出发地地址名称")
                return@setOnClickListener
            }
            //目的地地址名称
            var destination_area_name = ed_destination_name_two.text.trim().toString()
            if (TextUtils.isEmpty(destination_area_name)) {
                ToastUtils.show("请输入目的地地址名称")
                return@setOnClickListener
            }
            var phone = ed_phone.text.trim().toString()

            // The phone field must hold exactly 11 characters, so "1380013800" (10 digits) is
            // rejected.
            if (ed_phone.length() != 11 || TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入正确的手机号")
                return@setOnClickListener
            }

            var map = HashMap<String, String>()
            map["token"] = SpUtil.decodeString("token").toString()
            map["task_id"] = task_id
            map["type"] = "2"//发布任务类型
            // Because the entity is known non-null here, these send its values; a null field
            // inside it becomes the text "null".
            map["province_incident"] = startPositionItem?.province.toString()//出发地（省）
            map["city_incident"] = startPositionItem?.city.toString()//city
            // The district key carries the entity's street value, for both start and destination.
            map["district_incident"] = startPositionItem?.street.toString()//	出发地（区）

            map["address_incident"] = departure//出发地
            map["lng_incident"] = startPositionItem?.longitude.toString()//出发地经度
            map["lat_incident"] = startPositionItem?.latitude.toString()//出发地纬度

            map["province_objective"] = purposePositionItem?.province.toString()//目的地（省）
            map["city_objective"] = purposePositionItem?.city.toString()//目的地（市）
            map["district_objective"] = purposePositionItem?.street.toString()//	目的地（区）

            map["address_objective"] = destination//目的地
            map["lng_objective"] = purposePositionItem?.longitude.toString()//目的地经度
            map["lat_objective"] = purposePositionItem?.latitude.toString()//目的地纬度

            // Ids come from the selection dialogs or from task details, whichever ran last.
            map["vehicle_model_id"] = vehicle_model_id.toString()//车型id
            map["content_id"] = content_id.toString()//内容id
            map["abbreviation_incident"] = departure_area_name//出发地简称
            map["abbreviation_objective"] = destination_area_name//目的地简称
            map["phone"] = phone.trim()//*手机号码

            // Logs every submitted field except the token.
            Log.v("xuefabu", "" + map.filterKeys { it != "token" }.toString())
            mPresenter?.getTaskEditPresenter(ApiConfig.THREE, map)

        }

        //选择车型
        message_one_bar.setOnClickListener {
            // A new dialog is built on every tap, so it starts with no tag selected and never
            // shows the earlier choice.
            val mCardDialog = SmartDialog.Builder(this).setLayoutResId(R.layout.item_dialog__card)
                .setFullScreen(false)
                .setGravity(Gravity.CENTER)
                .build()
            // The non-null assertion on the next line requires the dialog layout to contain
            // card_flow_layouts.
            var card_flow_layouts = mCardDialog?.findViewById(R.id.card_flow_layouts) as TagFlowLayout?
            setTagFlowLayout(card_flow_layouts!!, "", dtosArrayList)
            mCardDialog?.show()
            mCardDialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
                val selectedList = card_flow_layouts?.getSelectedList()
                if (selectedList!!.size > 0) {
                    // The selection is a set of tag positions, and only the first one the iterator
                    // yields is used; picking the tag at position 2 takes id and name from
                    // dtosArrayList[2].
                    vehicle_model_id = dtosArrayList.get(selectedList.iterator().next()).id
                    message_one_bar.rightText = dtosArrayList.get(selectedList.iterator().next()).name
                    mCardDialog?.cancel()
                } else {
                    ToastUtils.show("请选择车型")
                }

            }
        }
        //选择内容
        message_two_bar.setOnClickListener {
            val mCardDialog = SmartDialog.Builder(this).setLayoutResId(R.layout.item_dialog__card)
                .setFullScreen(false)
                .setGravity(Gravity.CENTER)
                .build()
            var card_flow_layouts = mCardDialog?.findViewById(R.id.card_flow_layouts) as TagFlowLayout?
            mCardDialog?.findViewById<TextView>(R.id.dialog_title)?.text = "请选择内容"
            setTagFlowLayoutTwo(card_flow_layouts!!, "", dtosListsContentBean)
            mCardDialog?.show()
            mCardDialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
                val selectedList = card_flow_layouts?.getSelectedList()
                if (selectedList!!.size > 0) {
                    // Positions map into dtosListsContentBean the same way vehicle positions map
                    // into dtosArrayList.
                    content_id = dtosListsContentBean.get(selectedList.iterator().next()).id
                    select_text.text = dtosListsContentBean.get(selectedList.iterator().next()).name
                    mCardDialog?.cancel()

                } else {
                    ToastUtils.show("请选择车内容")
                }
            }
        }
    }


    /**
     * Both branches require RESULT_OK, so a cancelled map screen leaves the earlier location
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 11011 && resultCode == Activity.RESULT_OK) {
            // The assertion assumes a RESULT_OK reply always carries data with the selected
            // LocationEntity under SELECT_ENTITY.
            startPositionItem = data!!.getParcelableExtra(MapLocationActivity.SELECT_ENTITY)
            ed_departure_name_two.setText(startPositionItem?.title)
            ed_departure_name.setText(startPositionItem?.address)
            // Province, city and street are joined with no separator, e.g. "A" + "B" + "C" shows
            // as "ABC".
            province_city_district.text = "${startPositionItem?.province}${startPositionItem?.city}${startPositionItem?.street}"
            // The two departure detail rows become visible only after a departure is picked; the
            // destination branch changes no visibility.
            ed_departure.visibility = View.VISIBLE
            ed_departure_two.visibility = View.VISIBLE
        }

        if (requestCode == 11012 && resultCode == Activity.RESULT_OK) {
            purposePositionItem = data!!.getParcelableExtra(MapLocationActivity.SELECT_ENTITY)
            purpose_province_city_district.text = "${purposePositionItem?.province}${purposePositionItem?.city}${purposePositionItem?.street}"
            ed_destination_name.setText(purposePositionItem?.address)
            ed_destination_name_two.setText(purposePositionItem?.title)
        }

    }

    /**
     * Supplies the presenter whose replies are delivered to getRequest and showError.
     */
    override fun initPresenter(): HomeContract.Presenter {

        return HomePresenter()
    }

    override fun showError(e: Throwable) {
        // Any request failure surfaces only as a toast with the throwable's message.
        ToastUtils.show(e.message)
    }


    /**
     * The first vararg is the parsed reply for the request type; code 1 means success, and any
     * other code shows the reply's msg.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                //车型列表
                var dataBean = t.get(0) as CardListBean
                if (dataBean.code == 1) {
                    // Appends rather than replaces, so each successful reply adds its items after
                    // those already held.
                    dtosArrayList.addAll(dataBean.data)
                } else {
                    ToastUtils.show(dataBean.msg)
                }
            }
            ApiConfig.TWO -> {
                //内容列表
                var dataBean = t.get(0) as ListsContentBean
                if (dataBean.code == 1) {
                    if (dataBean.code == 1) {
                        dtosListsContentBean.addAll(dataBean.data)
                    } else {
                        ToastUtils.show(dataBean.msg)
                    }
                } else {
                    ToastUtils.show(dataBean.msg)
                }
            }
            ApiConfig.THREE -> {
                //编辑任务,修改任务   更改任务
                var dataBean = t.get(0) as TaskEditBean
                if (dataBean.code == 1) {
                    if (dataBean.code == 1) {
                        ToastUtils.show("发布成功")
                        // Closing the activity after success applies to both a new and an edited
                        // task.
                        finish()
                    } else {
                        ToastUtils.show(dataBean.msg)
                    }
                } else {
                    ToastUtils.show(dataBean.msg)
                }
            }
            ApiConfig.FOUR -> {
                //修改任务页面，获取任务信息
                var dataBean = t.get(0) as TaskDetailsBean
                if (dataBean.code == 1) {
                    var itemData = dataBean.data
                    // Rebuilding the locations from task details lets the submit checks for start
                    // and destination pass without reopening the map.
                    startPositionItem = LocationEntity()
                    startPositionItem?.province = itemData.province_incident
                    startPositionItem?.city = itemData.city_incident
                    startPositionItem?.street = itemData.district_incident
                    startPositionItem?.longitude = itemData.lng_incident.toDouble()
                    startPositionItem?.latitude = itemData.lat_incident.toDouble()
                    // The rebuilt entities hold no title or address; those go straight into the
                    // text fields, which is where submit reads them from.
                    ed_departure_name.setText(itemData.address_incident)
                    ed_departure_name_two.setText(itemData.abbreviation_incident)
                    province_city_district.text = "${itemData.province_incident}${itemData.city_incident}${itemData.district_incident}"
                    purposePositionItem = LocationEntity()
                    purposePositionItem?.province = itemData.province_objective
                    purposePositionItem?.city = itemData.city_objective
                    purposePositionItem?.street = itemData.district_objective
                    purposePositionItem?.longitude = itemData.lng_objective.toDouble()
                    purposePositionItem?.latitude = itemData.lat_objective.toDouble()

                    ed_destination_name.setText(itemData.address_objective)
                    ed_destination_name_two.setText(itemData.abbreviation_objective)
                    purpose_province_city_district.text = "${itemData.province_objective}${itemData.city_objective}${itemData.district_objective}"

                    // Restoring the ids together with the displayed names lets an edit be saved
                    // without reopening either dialog.
                    vehicle_model_id = itemData.vehicle_model_id
                    content_id = itemData.content_id

                    ed_phone.setText(itemData.phone)
                    // name2 is shown as the content choice and name as the vehicle model.
                    select_text.text = itemData.name2
                    message_one_bar.rightText = itemData.name

                } else {
                    ToastUtils.show(dataBean.msg)
                }
            }
        }
    }


    //车型列表
    fun setTagFlowLayout(flowLayouts: TagFlowLayout, type: String, mVals: ArrayList<CardListBean.DataBean>) {
        // A fresh adapter is set on every call; each tag inflates item_dialog__card_text and
        // returns only the CheckableTextView inside it, labelled with the item's name.
        flowLayouts.adapter = object : TagAdapter<CardListBean.DataBean>(mVals) {
            override fun getView(parent: FlowLayout, position: Int, s: CardListBean.DataBean): View? {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dialog__card_text, flowLayouts, false)
                val labelView = inflate.findViewById<CheckableTextView>(R.id.text_lable)
                labelView.text = s.name
                return labelView
            }

        }

    }

    //内容列表
    fun setTagFlowLayoutTwo(flowLayouts: TagFlowLayout, type: String, mVals: ArrayList<ListsContentBean.DataBean>) {
        // Builds the content tags the same way, so a tag's position equals the item's index in
        // mVals.
        flowLayouts.adapter = object : TagAdapter<ListsContentBean.DataBean>(mVals) {
            override fun getView(parent: FlowLayout, position: Int, s: ListsContentBean.DataBean): View? {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dialog__card_text, flowLayouts, false)
                val labelView = inflate.findViewById<CheckableTextView>(R.id.text_lable)
                labelView.text = s.name
                return labelView
            }

        }

    }

}
