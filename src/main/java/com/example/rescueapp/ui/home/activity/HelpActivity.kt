/*
 * Builds a request form for a rescue task: the user picks a departure and a destination through
 * MapLocationActivity, chooses a vehicle model and a vehicle content from server-loaded tag lists,
 * types addresses and a phone number, and submits through the presenter. doYourself starts the
 * list requests. When the launching intent has type "2", it also requests one task's details and
 * disables most inputs. Every reply comes back through getRequest, keyed by the ApiConfig value
 * the request was sent with. getRequest fills the shared lists, ids and location fields that the
 * two dialogs and the submit handler read later. A dialog therefore shows only the entries that
 * getRequest has added by the time it is opened.
 */
package com.example.rescueapp.ui.home.activity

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
import com.example.rescueapp.utils.view.SettingBar
import com.hjq.toast.ToastUtils
import com.zerlings.dialog.common.SmartDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.activity_help.*
import renreza.maku.kehu.life.base.MvpBaseActivity

class HelpActivity: MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(),HomeContract.View {

    /**
     * Set by the map result for request 11011 or by a FOUR reply. It stays null until then, and
     * the submit handler stops while it is null.
     */
    var startPositionItem: LocationEntity? = null
    /**
     * Same as startPositionItem, but for the destination, set by request 11012 or by the FOUR
     * reply.
     */
    var purposePositionItem: LocationEntity? = null
    /**
     * Vehicle models appended by the ONE reply. Positions that the vehicle dialog's TagFlowLayout
     * reports index into this list.
     */
    var dtosArrayList: ArrayList<CardListBean.DataBean> = arrayListOf()
    /**
     * Content entries appended by the TWO reply, indexed by positions from the content dialog.
     */
    var dtosListsContentBean: ArrayList<ListsContentBean.DataBean> = arrayListOf()
    /**
     * Stays -1 until a vehicle tag is confirmed or task details arrive, and is sent as its decimal
     * string, so "-1" goes out if neither happened.
     */
    var vehicle_model_id:Int= -1
    var content_id:Int= -1
    /**
     * Empty unless the intent's type is "2", but it is put into the submit map in every case.
     */
    var task_id:String= ""

    override fun initPresenter(): HomeContract.Presenter  = HomePresenter()

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_help)
    }

    override fun doYourself() {
        //车型
        val  hashMap_moxing = HashMap<String, String>()
        hashMap_moxing["token"] = SpUtil.decodeString("token").toString()
        hashMap_moxing["type"] = "1"
        // The same map, holding token and type "1", is also passed to the content request below.
        mPresenter?.getListsVehiclePresenter(ApiConfig.ONE, hashMap_moxing)
        //车内容
        mPresenter?.getListsContentPresenter(ApiConfig.TWO, hashMap_moxing)
        //type为2时加载任务详情，并禁用输入和提交
        if(intent.getStringExtra("type").equals("2")){
            task_id=intent.getStringExtra("task_id").toString()
            val  hashMap_edit = HashMap<String, String>()
            hashMap_edit["token"] = SpUtil.decodeString("token").toString()
            hashMap_edit["task_id"] = task_id
            mPresenter?.getTaskDetailsPresenter(ApiConfig.FOUR, hashMap_edit)
            // With the button gone, the submit handler cannot run in this mode. The disabled
            // fields are filled later, when the FOUR reply arrives.
            bt_submit_post_infor.visibility=View.GONE
            ed_departure_name.isEnabled=false
            ed_destination_name.isEnabled=false
            ed_phone.isEnabled=false
            province_setting.isEnabled=false
            destination_setting.isEnabled=false
            message_one_bar.isEnabled=false
            message_two_bar.isEnabled=false
        }
        // The click handlers read the lists and ids when they are clicked, not when they are
        // attached, so they see any replies that arrived in between.
        initOnClick()

    }

    fun initOnClick() {
        province_setting.setOnClickListener {
            // 11011 marks the departure pick. onActivityResult matches on the same number, so the
            // two must change together.
            startActivityForResult(Intent(this@HelpActivity, MapLocationActivity::class.java),
                11011)
        }

        destination_setting.setOnClickListener {
            // 11012 marks the destination pick and pairs with the second branch of
            // onActivityResult.
            startActivityForResult(Intent(this@HelpActivity, MapLocationActivity::class.java),
                11012)
        }
        //发布
        bt_submit_post_infor.setOnClickListener {
            // The checks run in order, and the first one that fails shows its toast and ends the
            // click without sending anything.
            if (startPositionItem == null) {
                ToastUtils.show("请选择出发地")
                return@setOnClickListener
            }
            if (purposePositionItem == null) {
                ToastUtils.show("请选择目的地")
                return@setOnClickListener
            }
            // select_text is written only by the content dialog or the task details, so an empty
            // label means no content was chosen. The vehicle model is not checked here.
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.select_text).text.toString())) {
                ToastUtils.show("请选择车内容")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ed_departure_name.text.trim().toString())) {
                ToastUtils.show("请输入出发地地详细地址")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ed_destination_name.text.trim().toString())) {
                ToastUtils.show("请输入目的地详细地址")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ed_departure_name_two.text.trim().toString())) {
                ToastUtils.show("请输入出发地地址名称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ed_destination_name_two.text.trim().toString())) {
                ToastUtils.show("请输入目的地地址名称")
                return@setOnClickListener
            }
            // length() counts raw characters. Eleven digits pass, while eleven spaces pass the
            // length test but fail the trimmed isEmpty test.
            if (ed_phone.length() != 11 || TextUtils.isEmpty(ed_phone.text.trim().toString())) {
                ToastUtils.show("请输入正确的手机号")
                return@setOnClickListener
            }
            val  hashMap = HashMap<String, String>()
            hashMap["token"] = SpUtil.decodeString("token").toString()
            hashMap["task_id"] = task_id
            hashMap["type"] = "1"
            // Kotlin's toString on a nullable value yields the text "null" when a field of the
            // picked entity is null.
            hashMap["province_incident"] = startPositionItem?.province.toString()
            hashMap["city_incident"] = startPositionItem?.city.toString()
            // The district value is taken from the entity's street field, for both departure and
            // destination.
            hashMap["district_incident"] = startPositionItem?.street.toString()
            hashMap["address_incident"] = ed_departure_name.text.trim().toString()
            hashMap["lng_incident"] = startPositionItem?.longitude.toString()
            hashMap["lat_incident"] = startPositionItem?.latitude.toString()
            hashMap["province_objective"] = purposePositionItem?.province.toString()
            hashMap["city_objective"] = purposePositionItem?.city.toString()
            hashMap["district_objective"] = purposePositionItem?.street.toString()
            hashMap["address_objective"] = ed_destination_name.text.trim().toString()
            hashMap["lng_objective"] = purposePositionItem?.longitude.toString()
            hashMap["lat_objective"] = purposePositionItem?.latitude.toString()
            hashMap["vehicle_model_id"] = vehicle_model_id.toString()
            hashMap["content_id"] = content_id.toString()
            hashMap["abbreviation_incident"] = ed_departure_name_two.text.trim().toString()
            hashMap["abbreviation_objective"] = ed_destination_name_two.text.trim().toString()
            hashMap["phone"] = ed_phone.text.toString().trim()
            hashMap["remarks"] = ed_remark.text.toString().trim()
            // Logs every field except the token.
            Log.v("xuefabu",""+hashMap.filterKeys { it != "token" }.toString())
            mPresenter?.getTaskEditPresenter(ApiConfig.THREE, hashMap)

        }
        /**
         * 车型
         */
        message_one_bar.setOnClickListener {
            // A new dialog is built on each click, so an earlier selection does not carry over,
            // and the adapter is built over the list as it stands now.
            val vehicleDialog = SmartDialog.Builder(this@HelpActivity)
                .setLayoutResId(R.layout.item_dialog__card)
                .setFullScreen(false)
                .setGravity(Gravity.CENTER)
                .build()
            var tagflowlayout = vehicleDialog.findViewById<TagFlowLayout>(R.id.card_flow_layouts)
            setTagFlowLayout(tagflowlayout, "", dtosArrayList)
            vehicleDialog?.show()
            vehicleDialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
                //获取已经选中的标签
                var selectedPositions: Set<Int> = tagflowlayout.selectedList
                if (selectedPositions.size > 0) {
                    // Only the first position the set yields is used, and that same entry supplies
                    // both the id and the label.
                    vehicle_model_id=dtosArrayList[selectedPositions.iterator().next()].id
                    findViewById<SettingBar>(R.id.message_one_bar).setRightText(dtosArrayList[selectedPositions.iterator().next()].name)
                    vehicleDialog?.cancel()
                } else {
                    ToastUtils.show("请选择车型")
                }
            }
        }
        /**
         * 车内容
         */
        message_two_bar.setOnClickListener {
            val contentDialog = SmartDialog.Builder(this@HelpActivity)
                .setLayoutResId(R.layout.item_dialog__card)
                .setFullScreen(false)
                .setGravity(Gravity.CENTER)
                .build()
            var tagflowlayouts = contentDialog.findViewById<TagFlowLayout>(R.id.card_flow_layouts)
            // The same dialog layout is reused for content, so only its title is changed.
            contentDialog?.findViewById<TextView>(R.id.dialog_title)?.setText("请选择内容")
            setTagFlowLayoutTwo(tagflowlayouts, "", dtosListsContentBean)
            contentDialog?.show()
            contentDialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
                //获取已经选中的标签
                var selectedPositions: Set<Int> = tagflowlayouts.selectedList
                if (selectedPositions.size > 0) {
                    content_id=dtosListsContentBean[selectedPositions.iterator().next()] .id
                    // Writing this label is what lets the submit handler's content check pass.
                    findViewById<TextView>(R.id.select_text).text=dtosListsContentBean[selectedPositions.iterator().next()].name
                    contentDialog?.cancel()
                } else {
                    ToastUtils.show("请选择车内容")
                }
            }
        }

    }

    /**
     * 地图选择
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. A cancelled pick leaves the previous entity and fields as
        // they were.
        if (requestCode == 11011 && resultCode == RESULT_OK) {
            // The whole entity is replaced. Its address fills the detailed-address field and its
            // title fills the name field.
            startPositionItem = data!!.getParcelableExtra(MapLocationActivity.SELECT_ENTITY)
            ed_departure_name.setText(startPositionItem?.address)
            province_city_district.text = startPositionItem?.province + startPositionItem?.city+ startPositionItem?.street
            ed_departure_name_two.setText(startPositionItem?.title)
        } else if (requestCode == 11012 && resultCode == RESULT_OK) {
            purposePositionItem = data!!.getParcelableExtra(MapLocationActivity.SELECT_ENTITY)
            // Nullable string concatenation puts the text "null" in place of any missing part.
            purpose_province_city_district.text = purposePositionItem?.province + purposePositionItem?.city + purposePositionItem?.street
            ed_destination_name.setText(purposePositionItem?.address)
            ed_destination_name_two.setText(purposePositionItem?.title)

        }
    }


    /**
     * A single callback serves all four requests. t[0] is cast to the bean type of the branch, so
     * each request key must match the reply type its presenter call delivers. Any code other than
     * 1 shows the server's msg and ends that branch.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when(type){
            ApiConfig.ONE->{
                val cardListBean = t[0] as CardListBean
                if (cardListBean.code!=1){
                    ToastUtils.show(cardListBean.msg)
                    return
                }
                // Appends rather than replaces. doYourself issues this request once each time it
                // runs.
                dtosArrayList.addAll(cardListBean.data)
            }
            ApiConfig.TWO->{
                val listsContentBean = t[0] as ListsContentBean
                if (listsContentBean.code!=1){
                    ToastUtils.show(listsContentBean.msg)
                    return
                }
                dtosListsContentBean.addAll(listsContentBean.data)
            }
            ApiConfig.THREE->{
                val taskEditBean  = t[0] as TaskEditBean
                if (taskEditBean.code!=1){
                    ToastUtils.show(taskEditBean.msg)
                    return
                }
                ToastUtils.show("发布成功")
                // A code of 1 closes the form after the success toast.
                finish()
            }
            ApiConfig.FOUR->{
                val taskDetailsBean = t[0] as TaskDetailsBean
                if (taskDetailsBean.code!=1){
                    ToastUtils.show(taskDetailsBean.msg)
                    return
                }
                //出发地
                startPositionItem=LocationEntity().apply {
                    this.province=taskDetailsBean.data.province_incident
                    this.city=taskDetailsBean.data.city_incident
                    this.street=taskDetailsBean.data.district_incident
                    this.longitude=taskDetailsBean.data.lng_incident.toDouble()
                    this.latitude=taskDetailsBean.data.lat_incident.toDouble()
                }
                ed_departure_name.setText(taskDetailsBean.data.address_incident)
                province_city_district.text = taskDetailsBean.data.province_incident + taskDetailsBean.data.city_incident+ taskDetailsBean.data.district_incident
                //目的地
                purposePositionItem=LocationEntity().apply {
                    this.province=taskDetailsBean.data.province_objective
                    this.city=taskDetailsBean.data.city_objective
                    this.street=taskDetailsBean.data.district_objective
                    this.longitude=taskDetailsBean.data.lng_objective.toDouble()
                    this.latitude=taskDetailsBean.data.lat_objective.toDouble()
                }
                ed_destination_name.setText(taskDetailsBean.data.address_objective)
                purpose_province_city_district.text = taskDetailsBean.data.province_objective + taskDetailsBean.data.city_objective+ taskDetailsBean.data.district_objective
                // The ids are restored from the details, but in this mode the submit button is
                // hidden, so they are not sent from here.
                vehicle_model_id=taskDetailsBean.data.vehicle_model_id
                content_id=taskDetailsBean.data.content_id
                ed_phone.setText(taskDetailsBean.data.phone)
                // name2 labels the content and name labels the vehicle model, the same two places
                // the dialogs write to.
                select_text.text = taskDetailsBean.data.name2
                message_one_bar.setRightText(taskDetailsBean.data.name)
            }
        }
    }

    /**
     * Errors reported through this callback produce no toast and leave the form as it is.
     */
    override fun showError(e: Throwable?) {
    }
    /**
     * 车型选择
     */
    fun setTagFlowLayout(flowLayouts: TagFlowLayout, type: String?, mVals: ArrayList<CardListBean.DataBean>) {
        flowLayouts.setAdapter(object : TagAdapter<CardListBean.DataBean>(mVals) {
            override fun getView(parent: FlowLayout, position: Int, s: CardListBean.DataBean): View {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog__card_text, flowLayouts, false)
                val checkableTextView = view.findViewById<View>(R.id.text_lable) as CheckableTextView
                checkableTextView.setText(s.name)
                return checkableTextView
            }
        })
    }
    /**
     * 车内容
     */
    fun setTagFlowLayoutTwo(flowLayouts: TagFlowLayout, type: String?, mVals: ArrayList<ListsContentBean.DataBean>) {
        flowLayouts.setAdapter(object : TagAdapter<ListsContentBean.DataBean>(mVals) {
            override fun getView(parent: FlowLayout, position: Int, s: ListsContentBean.DataBean): View {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog__card_text, flowLayouts, false)
                val checkableTextView = view.findViewById<View>(R.id.text_lable) as CheckableTextView
                checkableTextView.setText(s.name)
                return checkableTextView
            }
        })
    }

}
