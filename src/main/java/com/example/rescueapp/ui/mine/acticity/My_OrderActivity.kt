/*
 * Shows the user's rescue orders as a paged list that supports pull-to-refresh and load-more. Each
 * request sends the token, the page number and the location if one is known to the presenter,
 * tagged ApiConfig.ONE; the result comes back through getRequest. The refresh and load-more
 * listeners set page and isRefresh before requesting, and getRequest reads isRefresh to either
 * replace or extend dtosArrayList. That list is also the adapter's backing list. Tapping a type
 * "2" order opens My_OrderDetailsActivity; other orders only show a toast.
 */
package com.example.rescueapp.ui.mine.acticity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rescueapp.R
import com.example.rescueapp.adapter.MyOrderAdapter
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.Order_rescue_listsBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_my__order.*
import renreza.maku.kehu.life.base.MvpBaseActivity
import renreza.maku.kehu.life.view.recyclerview.adapter.OnItemClickListener

/**
 * 我的订单
 */
class My_OrderActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {
    /**
     * Null until initAdapter runs.
     */
    private var myOrderAdapter: MyOrderAdapter? = null
    /**
     * Set to totalPage from the last successful response. It stays 0 until then, so load-more with
     * page 1 goes straight to no-more-data.
     */
    var total: Int = 0
    /**
     * The same instance is given to the adapter, so it is changed in place with clear/addAll.
     * Reassigning it would leave the adapter showing the old list.
     */
    var dtosArrayList: ArrayList<Order_rescue_listsBean.DataBean.ListBean> = ArrayList()
    /**
     * One-based page sent to the server. Refresh resets it to 1 and load-more increments it.
     */
    var page = 1
    /**
     * True makes the next ONE response replace the list; false appends to it. It starts true so
     * the first load replaces.
     */
    var isRefresh: Boolean = true
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_my__order)
    }


    /**
     * The adapter is created before getData so the first response has an adapter to notify.
     */
    override fun doYourself() {
        multipleStatusView.showEmpty()
        //适配器
        initAdapter()
        //刷新
        smartRefresh()
        getData()
    }

    fun initAdapter() {
        myOrderAdapter = MyOrderAdapter(this,dtosArrayList, R.layout.item_myorder_item)
        order_recyclerView.setLayoutManager(LinearLayoutManager(this))
        order_recyclerView.setAdapter(myOrderAdapter)
        myOrderAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(obj: Any?, position: Int) {
                // position indexes dtosArrayList, the same list the adapter displays.
                val listBean = dtosArrayList.get(position)
                // Comparing the string form accepts type whether it is held as a number or as
                // text. Only type 2 opens details, with the order passed under the extra key
                // "order_rescue" that My_OrderDetailsActivity reads.
                if (listBean.type.toString().equals("2")){
                    startActivity(
                        Intent(this@My_OrderActivity, My_OrderDetailsActivity::class.java)
                            .putExtra("order_rescue", listBean as Serializable)
                    )
                }else{
                    // Tells the user the order is already completed.
                    ToastUtils.show("订单已完成")
                }


            }
        })
    }

    fun smartRefresh() {
        //Header
        swiperefreshlayout.setRefreshHeader(ClassicsHeader(this))
        //Footer
        swiperefreshlayout.setRefreshFooter(ClassicsFooter(this))

        swiperefreshlayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                swiperefreshlayout!!.setEnableRefresh(true)
                swiperefreshlayout!!.setEnableRefresh(true)
                isRefresh = true
                page = 1
                getData()
                // The header is closed here right after the request is issued, not in getRequest.
                refreshlayout.finishRefresh()
                // Clears the no-more-data footer state left by finishLoadmoreWithNoMoreData, so
                // load-more works again from page 1.
                refreshlayout.resetNoMoreData()
            }
        })
        swiperefreshlayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                swiperefreshlayout!!.setEnableLoadmore(true)
                // Makes the coming response append to the list.
                isRefresh = false
                // total is the last totalPage received. For example, with total = 3 and page = 2
                // the check passes and page 3 is requested; at page 3 no more data is shown.
                if (page < total) {
                    page++
                    getData()
                    swiperefreshlayout!!.finishLoadmore()
                } else {
                    // The footer then shows no-more-data until the next refresh resets it.
                    refreshlayout.finishLoadmoreWithNoMoreData()
                }
            }
        })
    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    /**
     * Failures leave the list and the status view unchanged.
     */
    override fun showError(e: Throwable?) {

    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when(type){
            ApiConfig.ONE->{
                val bean = t.get(0) as Order_rescue_listsBean
                // Success means code is present and its string form parses to 1. Otherwise msg is
                // toasted and the list is left as it was.
                if (bean.code != null && bean.code.toString().toInt().equals(1)){
                    // Refreshed on every successful page, so the load-more bound follows the
                    // server.
                    total = bean.data.totalPage
                    if (isRefresh){
                        dtosArrayList.clear()
                        dtosArrayList.addAll(bean.data.list)
                    }else{
                        dtosArrayList.addAll(bean.data.list)
                    }

                    // The adapter is notified in both cases because it holds this same list.
                    myOrderAdapter?.notifyDataSetChanged()

                    // If a refresh returns nothing, the list is cleared and the empty view comes
                    // back.
                    if (dtosArrayList.size > 0) {
                        multipleStatusView.showContent()
                    } else {
                        multipleStatusView.showEmpty()
                    }
                }else{
                    ToastUtils.show(bean.msg)
                }

            }
        }
    }

    fun getData() {
        val map: MutableMap<String, String> = HashMap()
        map["token"] = SpUtil.decodeString("token").toString()
        map["page"] = page.toString()
        // lng and lat are sent only once a location is stored in URLConstant.aMapLocationUrlCon;
        // otherwise the keys are omitted.
        if (URLConstant.aMapLocationUrlCon!=null){
            map["lng"] = URLConstant.aMapLocationUrlCon.longitude.toString()
            map["lat"] = URLConstant.aMapLocationUrlCon.latitude.toString()
        }
        // The ApiConfig.ONE tag routes the result to the ONE branch of getRequest.
        mPresenter?.getOrder_rescue_listsPresenter(ApiConfig.ONE,map)
    }

}
