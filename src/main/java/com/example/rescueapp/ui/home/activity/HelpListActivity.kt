/*
 * Shows a paged list of help tasks, lets the user refresh it, load more, open an entry, delete an
 * entry after a confirm dialog, and start HelpActivity from a floating button. getData builds the
 * request from the stored token, the current page and, when known, the device location, and hands
 * it to HomePresenter. The presenter answers through getRequest, tagged ApiConfig.ONE for the list
 * and ApiConfig.TWO for a delete. The fields page, isRefresh and total are shared between the
 * refresh, load-more and delete handlers and the response handler, so page and isRefresh must be
 * set before each getData call.
 */
package com.example.rescueapp.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.rescueapp.CardHelpListAdapter
import com.example.rescueapp.R
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.TaskListsBean
import com.example.rescueapp.bean.TaskListsBean.DataBean
import com.example.rescueapp.bean.TaskListsBean.DataBean.ListBean
import com.example.rescueapp.bean.TaskListsDelBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.SpUtil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.status.multiple.MultipleStatusView
import com.zerlings.dialog.common.SmartDialog

import renreza.maku.kehu.life.base.MvpBaseActivity

/**
 * Acts as the View of the home MVP contract: requests go out through mPresenter and every result
 * comes back into getRequest, where the ApiConfig tag picks the branch.
 */
class HelpListActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(),
    HomeContract.View {
    //用于显示所有的行数
    private var cardListAdapter: CardHelpListAdapter? = null
    /**
     * Holds totalPage from the latest list response and is compared with page on load-more; while
     * it is still 0, load-more goes straight to the no-more-data state.
     */
    var total = 0
    /**
     * Rows shown by the adapter; the selectId passed to the item and delete callbacks is used as
     * an index into this list.
     */
    var dtosArrayList: ArrayList<ListBean> = ArrayList()
    /**
     * One-based page number sent with each list request.
     */
    var page = 1
    /**
     * Read when a list response arrives: true replaces the rows, false appends them.
     */
    var isRefresh = true

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_help_list)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to this screen, so the list is reloaded from page 1 after HelpActivity closes.
        page = 1; isRefresh = true; getData()
    }

    override fun doYourself() {
        // Starts in the empty state so the screen has something to show before the first response
        // switches it to content.
        findViewById<MultipleStatusView>(R.id.multipleStatusView).showEmpty()
        // The list request goes out before the adapter exists; getRequest notifies the adapter
        // with a safe call, so a reply that comes back first only fills dtosArrayList.
        getData()
        initOnClick()
        initAdapter()
        smartRefresh()
    }

    fun initOnClick() {
        val floatingactionButton: FloatingActionButton =
            findViewById<FloatingActionButton>(R.id.floatingactionButton)
        floatingactionButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@HelpListActivity, HelpActivity::class.java)
                intent.putExtra("type", "1")
                startActivity(intent)
            }
        })
    }

    fun initAdapter() {
        cardListAdapter = CardHelpListAdapter(this, dtosArrayList, R.layout.item_savecard_item)
        findViewById<RecyclerView>(R.id.card_help_recycler_view).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.card_help_recycler_view).adapter = cardListAdapter
        // Tapping a row opens HelpListChooseActivity with that row's task_id passed as a
        // whole-number string.
        cardListAdapter!!.setOnClickListener(object : CardHelpListAdapter.OnSelectListener {
            override fun onSelect(selectId: Int) {
                startActivity(Intent(this@HelpListActivity, HelpListChooseActivity::class.java).putExtra("task_id", "" + dtosArrayList[selectId].task_id.toInt()))
            }
        })
        if (cardListAdapter != null) {
            cardListAdapter!!.setDeleteOnClickListener(object : CardHelpListAdapter.OnDeleteSelectListener {
                override fun onDeleteSelect(selectId: Int) {
                    // A new dialog is built on every delete tap, and each dialog gets its own
                    // cancel and confirm handlers.
                    var deleteDialog: SmartDialog? =
                        if (this@HelpListActivity != null) SmartDialog.Builder(this@HelpListActivity)
                            .setLayoutResId(R.layout.item_dialog__ambulance)
                            .setFullScreen(false)
                            .setGravity(Gravity.CENTER)
                            .build() else null

                    deleteDialog?.let {
                        val titleView: TextView? = it.findViewById<TextView>(R.id.dialog_title)
                        titleView?.let {
                            it.text =
                                this@HelpListActivity?.resources?.getString(R.string.dialog_delete_text)
                        }
                    }
                    deleteDialog?.show()
                    deleteDialog?.findViewById<TextView>(R.id.dialog_cancle)?.let {
                        it.setOnClickListener {
                            deleteDialog?.cancel()
                        }
                    }
                    deleteDialog?.let {
                        it.findViewById<TextView>(R.id.dialog_confirm)?.let {
                            it.setOnClickListener {
                                // The row is looked up by selectId only when confirm is pressed,
                                // and its task_id goes out with the token as the delete request.
                                val map: MutableMap<String, String> = HashMap()
                                map["token"] = SpUtil.decodeString("token").toString()
                                val listBean: ListBean = dtosArrayList[selectId]
                                map["task_id"] = "" + listBean.task_id.toInt()
                                // The outcome comes back through getRequest under ApiConfig.TWO.
                                mPresenter?.getTaskListsDelPresenter(ApiConfig.TWO, map)
                                deleteDialog?.cancel()
                            }
                        }
                    }
                }
            })
        }
    }

    fun smartRefresh() {
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshHeader(
            ClassicsHeader(
                this
            )
        )
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshFooter(
            ClassicsFooter(
                this
            )
        )
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableRefresh(true)
                // Page 1 together with isRefresh makes the response replace the rows instead of
                // adding to them.
                isRefresh = true
                page = 1
                getData()
                refreshlayout.finishRefresh()
                refreshlayout.resetNoMoreData()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnLoadmoreListener(object :
            OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableLoadmore(true)
                // Sets append mode so the next list response adds its rows after the current ones.
                isRefresh = false
                // Requests continue while page is below total; otherwise the footer switches to
                // its no-more-data state.
                if (page < total) {
                    // Example: with total = 3, two load-mores request pages 2 and 3, and the third
                    // one ends with no more data.
                    page++
                    getData()
                    findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).finishLoadmore()
                } else {
                    refreshlayout.finishLoadmoreWithNoMoreData()
                }
            }
        })
    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                //列表
                val taskListsBean: TaskListsBean = t.get(0) as TaskListsBean
                // Only code 1 counts as success; any other code shows the server message and
                // leaves the list as it was.
                if (taskListsBean.getCode() != 1) {
                    ToastUtils.show(taskListsBean.getMsg())
                    return
                }
                val dataBean: DataBean = taskListsBean.getData()
                total = dataBean.totalPage
                // Example: on page 1 with five rows, a refresh swaps them for the new page, while
                // loading page 2 keeps the five rows and adds the new ones.
                if (isRefresh) {
                    dtosArrayList.clear()
                    dtosArrayList.addAll(dataBean.list)
                } else {
                    dtosArrayList.addAll(dataBean.list)
                }
                cardListAdapter?.notifyDataSetChanged()
                // Decided from the combined list, not from this page alone, so an empty later page
                // still shows content.
                if (dtosArrayList.size == 0) {
                    findViewById<MultipleStatusView>(R.id.multipleStatusView).showEmpty()
                } else {
                    findViewById<MultipleStatusView>(R.id.multipleStatusView).showContent()
                }
            }

            ApiConfig.TWO -> {
                //删除
                val deleteBean: TaskListsDelBean = t.get(0) as TaskListsDelBean
                if (deleteBean.getCode() != 1) {
                    ToastUtils.show(deleteBean.getMsg())
                    return
                }
                // After a delete, the list is requested again from page 1.
                ToastUtils.show("删除成功")
                page = 1; isRefresh = true; getData()
            }

            else -> {
            }
        }
    }

    override fun showError(e: Throwable) {

    }

    /**
     * Sends the token, type "1" and the current page, all as strings; lng and lat are added only
     * when URLConstant.aMapLocationUrlCon is set.
     */
    fun getData() {
        val map: MutableMap<String, String> = HashMap()
        map["token"] = SpUtil.decodeString("token").toString()
        map["type"] = "1"
        map["page"] = "" + page
        if (null != URLConstant.aMapLocationUrlCon) {
            map["lng"] = "" + URLConstant.aMapLocationUrlCon.longitude
            map["lat"] = "" + URLConstant.aMapLocationUrlCon.latitude
        }
        // The ApiConfig.ONE tag makes the reply land in the list branch of getRequest.
        mPresenter?.getTaskListsPresenter(ApiConfig.ONE, map)
    }
}
