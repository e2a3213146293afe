/*
 * Shows the fleets that took the order for one task, lets the user pick exactly one and submits
 * that choice. doYourself reads task_id from the intent, requests the list through the presenter
 * and wires the adapter and pull-to-refresh. The presenter answers in getRequest, keyed by
 * ApiConfig: ONE fills the shared list the adapter draws from, and TWO reports whether the choice
 * was saved. On success the activity opens the order map screen with the chosen id and closes
 * itself.
 */
package com.example.rescueapp.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.rescueapp.R
import com.example.rescueapp.adapter.ChooseCardAdapter
import com.example.rescueapp.bean.Choice_order_receivingBean
import com.example.rescueapp.bean.Order_receivingBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.status.multiple.MultipleStatusView

import java.util.ArrayList
import java.util.HashMap

import renreza.maku.kehu.life.base.MvpBaseActivity
import renreza.maku.kehu.life.view.recyclerview.adapter.OnItemClickListener

/*
救援队接单
 */
class HelpListChooseActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View  {
    /**
     * Null until initAdapter runs, which is after the first getData call, so the list response
     * handler uses a safe call.
     */
    private var chooseAdapter: ChooseCardAdapter? = null
    var total = 0
    /**
     * The same list object is passed to the adapter, so changes here are what the adapter shows
     * after notifyDataSetChanged.
     */
    var dtosArrayList: ArrayList<Choice_order_receivingBean.DataBean.ListsBean> = ArrayList()
    /**
     * Sent as the page parameter; refresh sets it back to 1.
     */
    var page = 1
    var task_id = ""
    var isRefresh = true
    /**
     * Filled from the selected row when the button is tapped, then reused as the order_id extra
     * once the server accepts the choice.
     */
    var selectOrder = "" //选择的订单Id


    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_help_list_choose)
    }

    override fun doYourself() {
        // A missing extra becomes the text "null" through Kotlin's nullable toString, not a null
        // value.
        task_id= intent.getStringExtra("task_id").toString()
        // Stays in the empty state until a list response with at least one row switches it to
        // content.
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showEmpty()
        getData()
        initAdapter()
        smartRefresh()
    }
    /**
     * Both row listeners keep a single selection: the picked row is set true and every other row
     * false. With four rows and row 2 picked, only index 2 stays selected.
     */
    fun initAdapter(){
        chooseAdapter = ChooseCardAdapter(this, dtosArrayList, R.layout.item_choose_item)
        findViewById<RecyclerView>(R.id.choose_recycler_view).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.choose_recycler_view).setAdapter(chooseAdapter)

        chooseAdapter!!.setChooseOnClickListener(object :ChooseCardAdapter.OnChooseListener{
            override fun onChooseSelect(selectId: Int) {
                dtosArrayList.get(selectId).isSelect = true
                for (index in 0 until dtosArrayList.size) {
                    if (index != selectId) {
                        dtosArrayList.get(index).isSelect = false
                    }
                }
                chooseAdapter!!.notifyDataSetChanged()
            }
        })

        chooseAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(obj: Any?,position: Int) {
                dtosArrayList[position].isSelect = true
                for (index in 0 until dtosArrayList.size) {
                    if (index != position) {
                        dtosArrayList.get(index).isSelect = false
                    }
                }
                chooseAdapter!!.notifyDataSetChanged()
            }
        })

        findViewById<Button>(R.id.bt_choose).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // If several rows were selected, the last one wins. selectOrder starts empty on
                // each tap, so only a row selected in the current list counts.
                selectOrder = ""
                for (i in 0 until dtosArrayList.size) {
                    if (dtosArrayList.get(i).isSelect) {
                        // The id goes through toInt() before being sent, so it is sent as a whole
                        // number in text form.
                        selectOrder = dtosArrayList.get(i).order_id.toInt().toString()
                    }
                }
                // Empty if no row of the current list is selected.
                if (selectOrder.length == 0) {
                    ToastUtils.show("请选择车队")
                } else {
                    val map = HashMap<String, String>()
                    // toString() keeps the value a non-null String for the map.
                    map["token"] = SpUtil.decodeString("token").toString()
                    map["task_id"] = task_id
                    map["order_id"] = selectOrder
                    mPresenter?.getSelect_fleetPresenter(ApiConfig.TWO, map)
                }
            }
        })

    }


    /**
     * Pull-down sets isRefresh, resets page to 1 and asks again. The spinner ends right away, not
     * when the response arrives. resetNoMoreData lets load-more run again after an earlier
     * no-more-data.
     */
    fun smartRefresh() {
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshFooter(ClassicsFooter(this))
        //刷新
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnRefreshListener { refreshlayout: RefreshLayout ->
            findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableRefresh(true)
            isRefresh = true
            page = 1
            getData()
            refreshlayout.finishRefresh()
            refreshlayout.resetNoMoreData()
        }
        //加载更多
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnLoadmoreListener { refreshlayout: RefreshLayout ->
            findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableLoadmore(true)
            // Load-more makes no request. It only marks the footer as having no more data, so the
            // list never grows past the first page.
            isRefresh = false
            findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).finishLoadmore()
            refreshlayout.finishLoadmoreWithNoMoreData()//不再触发加载更多事件
        }
    }

    override fun initPresenter(): HomeContract.Presenter = HomePresenter()


    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                // t[0] is the response bean for the request type.
                val bean = (t[0] as Choice_order_receivingBean)
                // Any code other than 1 shows the server message and leaves the current list as it
                // was.
                if (bean.code != 1) {
                    ToastUtils.show(bean.msg)
                } else {
                    // When isRefresh is true the response replaces the list (first load or
                    // refresh). When it is false the response is appended.
                    if (isRefresh) {
                        dtosArrayList.clear()
                        dtosArrayList.addAll(bean.data!!.lists)
                    } else {
                        dtosArrayList.addAll(bean.data!!.lists)
                    }
                    chooseAdapter?.notifyDataSetChanged()
                    if (dtosArrayList.size > 0) {
                        findViewById<MultipleStatusView>(R.id.multiple_status_view).showContent()
                    } else {
                        findViewById<MultipleStatusView>(R.id.multiple_status_view).showEmpty()
                    }
                    // The count shown is the size of the whole loaded list.
                    findViewById<TextView>(R.id.introduce_order_text_two).text = dtosArrayList.size.toString() + "个车队接单"
                }
            }
            ApiConfig.TWO -> {
                // On success, selectOrder still holds the id chosen at the tap that sent the
                // request.
                if ((t[0] as Order_receivingBean).code == 1) {
                    ToastUtils.show("选择车队成功")
                    val intent=Intent(this, CardChooseDetailsMapActivity::class.java)
                    intent.putExtra("order_id",selectOrder)
                    startActivity(intent)
                    finish() //选择成功跳转至订单详情
                } else {
                    ToastUtils.show((t[0] as Order_receivingBean).msg)
                }
            }
            else -> {

            }
        }
    }

    fun getData(){
        val map = HashMap<String, String>()
        map["token"] = SpUtil.decodeString("token").toString()
        map["page"] = page.toString()
        map["task_id"] = task_id
        // The log prints the request parameters without the token.
        Log.v("dada",""+map.filterKeys { it != "token" }.toString())
        mPresenter?.getChoice_order_receivingPresenter(ApiConfig.ONE, map)
    }
    /**
     * Errors change nothing on screen; the list and its status view keep their last state.
     */
    override fun showError(e: Throwable?) {

    }

}
