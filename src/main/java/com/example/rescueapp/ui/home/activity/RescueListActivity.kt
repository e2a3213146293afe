/*
 * Shows a paged list of rescue tasks in a pull-to-refresh list, and lets the user open a task,
 * delete one or start a new one. Every network call goes through the presenter with an ApiConfig
 * tag, and each answer comes back in getRequest: ONE fills the list, TWO confirms a delete and
 * THREE checks membership before opening the add screen. The fields page, total and isRefresh are
 * shared by the pull listeners, getData and the ONE branch. The listeners set page and isRefresh
 * before a request, and the ONE branch reads isRefresh and stores totalPage into total. The list
 * handed to the adapter is changed in place and never reassigned, and the adapter is notified
 * after each change.
 */
package com.example.rescueapp.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.rescueapp.R
import com.example.rescueapp.adapter.CardListAdapter
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.InfoBean
import com.example.rescueapp.bean.TaskListsBean
import com.example.rescueapp.bean.TaskListsDelBean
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
import com.zerlings.dialog.common.SmartDialog
import kotlinx.android.synthetic.main.activity_rescue_list.*

import renreza.maku.kehu.life.base.MvpBaseActivity

class RescueListActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {
    /**
     * Created in initAdapter and nullable, so a list answer that arrives before the adapter exists
     * only fills the list, because the notify call is skipped.
     */
    private var cardListAdapter : CardListAdapter ?= null
    /**
     * Page count from the last ONE answer. It stays 0 until the first answer arrives, so a
     * load-more before then gives 1 < 0, which is false, and the footer shows no more data.
     */
    var total = 0
    /**
     * Click handlers read this list by position, so its order must match what the adapter shows.
     */
    var dtosArrayList = ArrayList<TaskListsBean.DataBean.ListBean>()
    /**
     * Page number sent in getData, starting at 1.
     */
    var page = 1
    // true: the next result replaces the list, false: it is appended
    var isRefresh = true
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_rescue_list)
    }

    /**
     * Requests the list again from page 1 every time the screen returns to
     * the foreground.
     */
    override fun onStart() {
        super.onStart()
        page = 1; isRefresh = true; getData()
    }

    override fun doYourself() {
        // The empty state stays visible until the first list answer picks empty or content.
        multipleStatusView.showEmpty()
        // This request is sent before initAdapter runs.
        getData()
        initOnClick()
        initAdapter()
        smartRefresh()
    }

    fun initOnClick(){
        floatingaction_button.setOnClickListener {
            val map : MutableMap<String,String> = mutableMapOf()
            // Every request built in this file carries the token stored in SpUtil.
            map["token"] = SpUtil.decodeString("token").toString()
            // The answer arrives in getRequest under THREE, which decides whether the add screen
            // opens.
            mPresenter?.getInfoPresenter(ApiConfig.THREE, map)
        }
    }

    fun initAdapter(){
        cardListAdapter =   CardListAdapter(this@RescueListActivity, dtosArrayList, R.layout.item_savecard_item)
        card_recycler_view.layoutManager = LinearLayoutManager(this)
        card_recycler_view.adapter = cardListAdapter
        cardListAdapter!!.setOnClickListener(object : CardListAdapter.OnSelectListener{
            override fun onSelect(selectId: Int) {
               // Opens an existing task with type "2", using the task id taken from the clicked
               // position.
               var intent = Intent(this@RescueListActivity,RescueActivity::class.java)
                intent.putExtra("type","2")
                val listBean = dtosArrayList[selectId]
                intent.putExtra("task_id", listBean.task_id.toInt().toString())
                startActivity(intent)
            }

        })

        cardListAdapter?.let {
            it.setDeleteOnClickListener(object : CardListAdapter.OnDeleteSelectListener{
                override fun onDeleteSelect(selectId: Int) {
                    // A new dialog is built for each delete click. The confirm handler keeps
                    // selectId and reads the list only when it is pressed.
                    var deleteDialog  : SmartDialog? = SmartDialog.Builder(this@RescueListActivity)
                        .setLayoutResId(R.layout.item_dialog__ambulance)
                        .setFullScreen(false)
                        .setGravity(Gravity.CENTER)
                        .build()
                    deleteDialog?.findViewById<TextView>(R.id.dialog_title)?.text = resources?.getString(R.string.dialog_delete_text)
                    deleteDialog?.show()
                    deleteDialog?.findViewById<TextView>(R.id.dialog_cancle)?.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            deleteDialog?.cancel()
                        }

                    })
                    deleteDialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            val map : MutableMap<String,String> = mutableMapOf()
                            map["token"] = SpUtil.decodeString("token").toString()
                            val listBean = dtosArrayList[selectId]
                            map["task_id"] = listBean.task_id.toInt().toString()
                            // The server's reply is handled under TWO, and the dialog closes right
                            // away without waiting for it.
                            mPresenter?.getTaskListsDelPresenter(ApiConfig.TWO, map)
                            deleteDialog?.cancel()
                        }

                    })

                }

            })
        }
    }


    fun smartRefresh(){
        swiperefreshlayout.setRefreshHeader(ClassicsHeader(this))
        swiperefreshlayout.setRefreshFooter(ClassicsFooter(this))
        swiperefreshlayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                swiperefreshlayout.setEnableRefresh(true)
                isRefresh = true
                page = 1
                getData()
                // finishRefresh runs right after the request is sent, so the header closes before
                // the answer arrives.
                refreshlayout.finishRefresh()
                // Clears an earlier no-more-data state so that load-more works again after a
                // refresh.
                refreshlayout.resetNoMoreData()
            }

        })
        swiperefreshlayout.setOnLoadmoreListener(object : OnLoadmoreListener{
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                swiperefreshlayout.setEnableLoadmore(true)
                isRefresh = false
                // With total 3 and page 2, page becomes 3 and a request goes out. Once page has
                // reached total, the footer shows no more data.
                if(page < total) {
                    page++
                    getData()
                    // The footer closes right after the request is sent, not when the page
                    // arrives.
                    swiperefreshlayout.finishLoadmore()
                }else{
                    refreshlayout.finishLoadmoreWithNoMoreData()
                }
            }

        })
    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    /**
     * t[0] is cast to the bean type that matches the tag. A null code, or any code other than 1,
     * shows the server's msg and returns, so the list and the page state stay unchanged.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when(type){
            ApiConfig.ONE -> {
                val bean = t[0] as TaskListsBean
                if (bean.code == null || bean.code != 1) {
                    ToastUtils.show(bean.msg)
                    return
                }
                total = bean.data.totalPage
                // isRefresh decides replace (refresh) versus append (load-more).
                if(isRefresh){
                    dtosArrayList.clear()
                    dtosArrayList.addAll(bean.data.list)
                }else{
                    dtosArrayList.addAll(bean.data.list)
                }
                cardListAdapter?.notifyDataSetChanged()
                // The empty view depends on the size of the whole list, not of one page. A
                // load-more that returns no items keeps the content shown if earlier items exist.
                if(dtosArrayList.size == 0){
                    multipleStatusView.showEmpty()
                }else{
                    multipleStatusView.showContent()
                }
            }
            ApiConfig.TWO ->{
                val bean = t[0] as TaskListsDelBean
                if (bean.code == null || bean.code != 1) {
                    ToastUtils.show(bean.msg)
                    return
                }
                ToastUtils.show("删除成功")
                // After a delete, the list is reloaded from page 1.
                page = 1; isRefresh = true; getData()
            }
            ApiConfig.THREE -> {
                val bean = t[0] as InfoBean
                if (bean.code == null || bean.code != 1) {
                    ToastUtils.show(bean.msg)
                    return
                }
                // Either flag equal to 1 is enough. Type "1" opens RescueActivity to create a new
                // task.
                if((bean.data.is_member == 1) ||
                    (bean.data.is_rescue == 1)
                ){
                    val intent = Intent(this,RescueActivity::class.java)
                    intent.putExtra("type","1")
                    startActivity(intent)
                }else{
                    ToastUtils.show("您还不是会员或者救援车")
                }
            }
            else ->{}
        }

    }

    fun getData(){
        val map : MutableMap<String,String> = mutableMapOf()
        map["token"] = SpUtil.decodeString("token").toString()
        // Type "2" is sent with every list request, whichever screen state led here.
        map["type"] = "2"
        map["page"] = page.toString()
        // Longitude and latitude are added only when a location is stored. Otherwise the request
        // goes out without them.
        URLConstant.aMapLocationUrlCon?.let {
            map["lng"] = it.longitude.toString()
            map["lat"] = it.latitude.toString()
        }
        mPresenter?.getTaskListsPresenter(ApiConfig.ONE, map)
    }

    override fun showError(e: Throwable?) {}

}
