/*
 * Shows a paged, searchable list of help requests loaded through HomePresenter, and lets the user
 * open a request, call its contact or accept it. doYourself wires it all up: it shows the empty
 * state, asks for page 1, builds the adapter and sets up pull-to-refresh and load-more. Every list
 * request is built by getData from the shared page counter, the search box text and the last
 * stored map location. The presenter answers through getRequest, tagged ONE for the list and TWO
 * for accepting. Because page, isRefresh and total are shared, isRefresh must be set before
 * getData to decide whether the reply replaces or extends dtosArrayList.
 */
package com.example.rescueapp.ui.home.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.example.rescueapp.R
import com.example.rescueapp.adapter.HelpAdapter
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.Order_receivingBean
import com.example.rescueapp.bean.ShopListHomeBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.SpUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.zerlings.dialog.common.SmartDialog
import kotlinx.android.synthetic.main.activity_more_help.*
import renreza.maku.kehu.life.base.MvpBaseActivity
import renreza.maku.kehu.life.view.recyclerview.adapter.OnItemClickListener

class MoreHelpActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(),HomeContract.View {
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_more_help)
    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    /**
     * Sorts presenter replies by their ApiConfig tag and casts t[0] to the bean expected for that
     * tag, so a tag sent with the other bean type would throw ClassCastException; any other tag is
     * ignored.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when(type){
            ApiConfig.ONE->{
                val bean=t[0] as ShopListHomeBean
                if(bean.code==1){
                    // total keeps the server's page count, which the load-more listener compares
                    // page against; for example, totalPage 3 lets pages 2 and 3 load, and the next
                    // pull shows no more data.
                    total=bean.data!!.totalPage!!
                    // 刷新时先清空旧数据
                    if (isRefresh) {
                        dtosArrayList.clear()
                    }
                    // On load-more isRefresh is false, so this page's rows are appended after the
                    // rows already shown.
                    bean.data!!.list.let { it1 -> dtosArrayList.addAll(it1) }
                    //刷新数据
                    helpAdapter?.notifyDataSetChanged()
                    // The empty view is chosen from the whole list, not this page alone, so an
                    // empty later page keeps earlier rows visible.
                    if (dtosArrayList.size > 0) {
                        multipleStatusView.showContent()
                    } else {
                        multipleStatusView.showEmpty()
                    }
                }else{
                    // A code other than 1 only shows the server message and leaves the list and
                    // total as they were.
                    ToastUtils.show(bean.msg)
                }
            }
            ApiConfig.TWO->{
                val bean=t[0] as Order_receivingBean
                if(bean.code==1){
                    // A successful accept only shows a toast; the list is not reloaded here.
                    ToastUtils.show("\u63a5\u5355\u6210\u529f")
                }else{
                    ToastUtils.show(bean.msg)
                }
            }
            else->{}
        }
    }

    /**
     * getData runs before initAdapter; getRequest reaches the adapter only through the nullable
     * helpAdapter with ?., so a reply before the adapter exists just skips the notify.
     */
    override fun doYourself() {
        multipleStatusView.showEmpty()
        getData()
        initAdapter()
        smartRefresh()
        // A search starts again from page 1 with the search box text.
        cp_cancel.setOnClickListener {
            page = 1; isRefresh = true; getData()
        }
    }
    /**
     * Starts at 0, so until a successful list reply arrives, load-more never moves past page 1.
     */
    var total=0
    fun initAdapter(){
        // The adapter holds this same dtosArrayList instance, so getRequest changes it in place
        // and only needs notifyDataSetChanged; assigning a new list to dtosArrayList would leave
        // the adapter showing the old one.
        helpAdapter= HelpAdapter(this,dtosArrayList,R.layout.item_help_empty_item)
        help_recyclerView.layoutManager=LinearLayoutManager(this)
        help_recyclerView.adapter=helpAdapter
        helpAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(obj: Any?, position: Int) {
                val intent= Intent(this@MoreHelpActivity, HelpDetailsActivity::class.java)
                intent.putExtra("task_id", dtosArrayList.get(position).task_id.toString())
                startActivity(intent)
            }

        })
        helpAdapter?.setPhoneOnClickListener(object : HelpAdapter.OnPhoneListener {

            override fun onPhoneSelect(selectId: Int) {
                // selectId indexes dtosArrayList directly, so the adapter's positions must follow
                // the list order.
                val phone= dtosArrayList[selectId].phone
                requestPermission(phone)
            }
        })
        helpAdapter?.setOrderOnClickListener(object : HelpAdapter.OnOrdersListener{
            override fun onOrdersSelect(selectId: Int) {
                // Accepting is allowed when either the is_member or the is_rescue flag of the row
                // is 1; otherwise only a toast appears and no dialog is built.
                if(dtosArrayList[selectId].is_member==1 || dtosArrayList[selectId].is_rescue==1){
                    var confirmDialog: SmartDialog? = SmartDialog.Builder(this@MoreHelpActivity)
                        .setLayoutResId(R.layout.item_dialog__ambulance)
                        .setFullScreen(false)
                        .setGravity(Gravity.CENTER)
                        .build()
                    confirmDialog?.findViewById<TextView>(R.id.dialog_title)?.setText("\u786e\u8ba4\u63a5\u5355\u5417")
                    confirmDialog?.show()
                    confirmDialog?.findViewById<TextView>(R.id.dialog_cancle)?.setOnClickListener {
                        confirmDialog?.cancel()
                    }
                    // The accept request carries the token and task_id, plus lng and lat only when
                    // a location is stored; with no location these two keys are left out.
                    confirmDialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
                        val map= HashMap<String, String>()
                        map["token"] = SpUtil.decodeString("token").toString()
                        map["task_id"] = dtosArrayList[selectId].task_id.toString()
                        if(URLConstant.aMapLocationUrlCon!=null){
                            val loc: AMapLocation = URLConstant.aMapLocationUrlCon
                            map["lng"] = loc.longitude.toString()
                            map["lat"] = loc.latitude.toString()
                        }
                        // The reply comes back to getRequest under ApiConfig.TWO.
                        mPresenter?.getOrder_receivingPresenter(ApiConfig.TWO,map)
                        confirmDialog?.cancel()
                    }
                }else{
                    ToastUtils.show("\u60a8\u8fd8\u4e0d\u662f\u4f1a\u5458\u6216\u8005\u6551\u63f4\u8f66")
                }

            }

        })
    }
    var dtosArrayList = ArrayList<ShopListHomeBean.DataBean.ListBean>()
    private var helpAdapter: HelpAdapter? = null
    var page=1
    var isRefresh = true
    fun smartRefresh() {
        swiperefreshlayout.setRefreshHeader(ClassicsHeader(this))
        swiperefreshlayout.setRefreshFooter(ClassicsFooter(this))
        // Refresh resets page to 1 and sets isRefresh, so getRequest clears the old rows before
        // adding the new ones.
        swiperefreshlayout.setOnRefreshListener { refreshlayout ->
            swiperefreshlayout.setEnableRefresh(true)
            isRefresh = true
            page=1
            //加载网络
            getData()
            //数据刷新完成
            refreshlayout.finishRefresh()
            //重置没有更多数据的状态
            refreshlayout.resetNoMoreData()
        }

        swiperefreshlayout.setOnLoadmoreListener { refreshlayout ->
            swiperefreshlayout.setEnableLoadmore(true)
            // Setting isRefresh to false before paging makes getRequest append instead of clear.
            isRefresh = false
            // Paging advances only while page has not reached total. After that the footer shows
            // no-more-data and no request is sent.
            if (page < total) {
                page++
                getData()
                swiperefreshlayout.finishLoadmore()
            } else {
                refreshlayout.finishLoadmoreWithNoMoreData()
            }
        }
    }
    /**
     * Builds the list request: page goes in as an Int, type is always "1", keyword is the current
     * search box text, and lng and lat are added only when URLConstant.aMapLocationUrlCon is not
     * null.
     */
    fun getData(){
        val map = HashMap<String, Any>()
        map["token"] = SpUtil.decodeString("token").toString()
        map["page"] =  page
        map["type"] = "1"
        map["keyword"] = cp_search_box.text.toString() // 搜索字段
        if(URLConstant.aMapLocationUrlCon!=null){
            val loc: AMapLocation = URLConstant.aMapLocationUrlCon
            map["lng"] = loc.longitude.toString()
            map["lat"] = loc.latitude.toString()
        }

        // The reply arrives in getRequest under ApiConfig.ONE.
        mPresenter?.getShopListHomePresenter(ApiConfig.ONE,map)
    }
    override fun showError(e: Throwable?) {

    }
    /**
     * Places a call to the phone of the tapped row through SpUtil.startCallPhone, after first
     * making sure READ_PHONE_STATE is granted.
     */
    fun requestPermission(phone: String) {
        val permissionArray = arrayOf(Manifest.permission.READ_PHONE_STATE)
        // If the permission is already granted, the call is placed at once. Otherwise the
        // permission is requested; a full grant places the call, and partial grants or denials
        // only show a toast.
        if (XXPermissions.isGranted(this, permissionArray)) {
            SpUtil.startCallPhone(phone, this)
        } else {
            XXPermissions.with(this)
                    .permission(*permissionArray)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                                permissions: MutableList<String>,
                                all: Boolean
                        ) {
                            if (!all) {
                                ToastUtils.show("\u90e8\u5206\u6743\u9650\u62d2\u7edd\uff0c\u8bf7\u524d\u5f80\u8bbe\u7f6e\u6253\u5f00")
                            } else {
                                SpUtil.startCallPhone(phone, this@MoreHelpActivity)
                            }
                        }

                        override fun onDenied(
                                permissions: MutableList<String>,
                                never: Boolean
                        ) {
                            if (never) {
                                ToastUtils.show("\u90e8\u5206\u6743\u9650\u62d2\u7edd\uff0c\u8bf7\u524d\u5f80\u8bbe\u7f6e\u6253\u5f00")
                            } else {
                                ToastUtils.show("\u90e8\u5206\u6743\u9650\u62d2\u7edd\uff0c\u8bf7\u524d\u5f80\u8bbe\u7f6e\u6253\u5f00")
                            }
                        }
                    })
        }
    }


}
