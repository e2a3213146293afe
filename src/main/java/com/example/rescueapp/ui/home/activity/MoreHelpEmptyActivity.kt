/*
 * Shows a paged, searchable list of ShopListHomeBean entries in a pull-to-refresh view, opens
 * CardEmptyDetailsActivity when an item is tapped and places a phone call from an item's phone
 * button. getData builds a request from the page, search text and location and hands it to the
 * presenter, whose reply comes back through getRequest with ApiConfig.ONE to fill dtosArrayList
 * and switch the status view. Refresh, load-more and search set page and isRefresh before calling
 * getData, and getRequest reads isRefresh and stores total for the next load-more check.
 */
package com.example.rescueapp.ui.home.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.rescueapp.R
import com.example.rescueapp.adapter.EmptyCardAdapter
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.ShopListHomeBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.SpUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.status.multiple.MultipleStatusView

import renreza.maku.kehu.life.base.MvpBaseActivity
import renreza.maku.kehu.life.view.recyclerview.adapter.OnItemClickListener

class MoreHelpEmptyActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {

    /**
     * Total page count from the last successful reply; it stays 0 until one arrives, so a
     * load-more before then takes the no-more-data branch because page 1 is not below 0.
     */
    var total = 0
    /**
     * The adapter is built over this same list object, so it must be changed in place with clear
     * and addAll rather than reassigned, or the adapter would keep showing the old list.
     */
    var dtosArrayList: ArrayList<ShopListHomeBean.DataBean.ListBean> = ArrayList()
    /**
     * 1-based page number, sent as "page" in the request.
     */
    var page = 1
    /**
     * True makes the next successful reply replace the list; false makes it append.
     */
    var isRefresh = true
    private var helpAdapter: EmptyCardAdapter? = null
    override fun showError(e: Throwable) {
    }

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_more_help_empty)

    }

    override fun doYourself() {
        val multipleStatusView: MultipleStatusView = findViewById(R.id.multipleStatusView)
        // The empty view stays up until a reply with items switches to content.
        multipleStatusView.showEmpty()
        // The request goes out before initAdapter runs; getRequest reaches the adapter only
        // through a safe call, and the adapter wraps dtosArrayList, so items stored before it
        // exists are still in the list it shows.
        getData()
        initAdapter()
        smartRefresh()
        // A search starts again from page 1 with the search box text.
        findViewById<TextView>(R.id.cp_cancel)
            .setOnClickListener { page = 1; isRefresh = true; getData() }
    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                val homeBean: ShopListHomeBean = t[0] as ShopListHomeBean
                // Only code 1 counts as success; any other code shows the reply's msg as a toast
                // and leaves the list, total and status view unchanged.
                if (homeBean.code == 1) {
                    total = homeBean.data.totalPage
                    // Example: page 1 with 10 items, then a load-more of page 2 with 10 items,
                    // leaves 20; a pull-to-refresh then clears them and keeps only the new page 1
                    // items.
                    if (isRefresh) {
                        dtosArrayList.clear()
                        dtosArrayList.addAll(homeBean.data.list)
                    } else {
                        dtosArrayList.addAll(homeBean.data.list)
                    }
                    helpAdapter?.notifyDataSetChanged()
                    // A successful reply that leaves the list empty shows the empty view.
                    if (dtosArrayList.size > 0) {
                        val multipleStatusView: MultipleStatusView =
                            findViewById(R.id.multipleStatusView)
                        multipleStatusView.showContent()
                    } else {
                        val multipleStatusView: MultipleStatusView =
                            findViewById(R.id.multipleStatusView)
                        multipleStatusView.showEmpty()
                    }
                } else {
                    ToastUtils.show(homeBean.msg)
                }

            }
        }

    }

    /**
     * 适配器
     */
    fun initAdapter() {
        helpAdapter = EmptyCardAdapter(
            this@MoreHelpEmptyActivity,
            dtosArrayList,
            R.layout.item_card_empty_item
        )
        findViewById<RecyclerView>(R.id.help_recyclerView).layoutManager =
            LinearLayoutManager(this@MoreHelpEmptyActivity)
        findViewById<RecyclerView>(R.id.help_recyclerView).adapter = helpAdapter

        // selectId is used as an index into dtosArrayList, so it is the item's position in the
        // shown list.
        helpAdapter!!.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(obj: Any?, selectId: Int) {

                //跳转到详情页面
                val intent = Intent(
                    this@MoreHelpEmptyActivity,
                    CardEmptyDetailsActivity::class.java
                )
                // 传递任务id
                intent.putExtra("task_id", dtosArrayList[selectId].task_id.toInt().toString())
                startActivity(intent)
            }

        })
        // The phone button passes that row's phone number to requestPermission, which calls at
        // once or asks for the permission first.
        helpAdapter?.setPhoneOnClickListener(object : EmptyCardAdapter.OnPhoneListener {
            override fun onPhoneSelect(selectId: Int) {
                requestPermission(dtosArrayList[selectId].phone)
            }

        })
    }

    /**
     * 下拉刷新、和上拉加载更多
     */
    fun smartRefresh() {
        val ctx = this
        //刷新
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshHeader(
            ClassicsHeader(
                ctx
            )
        )
        //加载
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshFooter(
            ClassicsFooter(
                ctx
            )
        )
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableRefresh(true)
                isRefresh = true
                // Going back to page 1 with isRefresh set makes the next response replace the
                // list instead of appending to it.
                page = 1
                getData()
                // finishRefresh is called right after the request is sent; resetNoMoreData lets
                // load-more fetch again after an earlier no-more-data state.
                refreshlayout.finishRefresh()
                refreshlayout.resetNoMoreData()
            }

        })
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnLoadmoreListener(object :
            OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableLoadmore(true)
                isRefresh = false
                // Example: with total 3, a load-more from page 2 fetches page 3; from page 3 the
                // footer enters its no-more-data state and no request is sent.
                if (page < total) {
                    page += 1
                    getData()

                    findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).finishLoadmore()
                } else {
                    refreshlayout.finishLoadmoreWithNoMoreData()
                }
            }

        })
    }

    fun getData() {
        // Parameters: token read through SpUtil, the current page, a fixed type "2" and the search
        // box text as keyword.
        val map: MutableMap<String, Any> = HashMap()
        map["token"] = SpUtil.decodeString("token").toString()
        map["page"] = page
        map["type"] = "2"
        val editText = findViewById<EditText>(R.id.cp_search_box) // 搜索输入框
        map["keyword"] = editText.getText().toString()
        // Longitude and latitude are added only when a location is stored; otherwise the request
        // goes without them.
        if (URLConstant.aMapLocationUrlCon != null) {
            //经度
            map["lng"] = URLConstant.aMapLocationUrlCon.longitude.toString()
            //纬度
            map["lat"] = URLConstant.aMapLocationUrlCon.latitude.toString()
        }
        // mPresenter is reached through a safe call, so when it is null no request is sent and
        // nothing on screen changes.
        mPresenter?.getShopListHomePresenter(ApiConfig.ONE, map)
    }

    /**
     * 已有权限时直接拨打电话，否则先申请权限
     */
    fun requestPermission(phone: String) {
        // 动态危险申请权限
        val permissionArray = arrayOf<String>(Manifest.permission.READ_PHONE_STATE)
        // With READ_PHONE_STATE already granted the call starts at once; otherwise it happens only
        // from onGranted.
        if (XXPermissions.isGranted(this, permissionArray)) {
            SpUtil.startCallPhone(phone, this)
        } else {
            // 发起权限申请
            XXPermissions.with(this)
                .permission(*permissionArray)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // A partial grant shows a toast and places no call.
                        if (!all) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                            return
                        }
                        SpUtil.startCallPhone(phone, this@MoreHelpEmptyActivity)
                    }

                    // A denial, permanent or not, shows the same toast and places no call.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        } else {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        }
                    }
                })
        }
    }
}
