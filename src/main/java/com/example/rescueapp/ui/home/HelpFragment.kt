/*
 * Shows a list of help tasks and lets the user phone a task's contact or accept the task. The list
 * request goes out through HomePresenter as ApiConfig.ONE, and accepting a task goes out as
 * ApiConfig.TWO. Both results come back through getRequest, which picks the branch by that tag.
 * The list branch refills the one list that the adapter also holds, then switches the status view
 * between content and empty. Phone taps pass a READ_PHONE_STATE check before dialing, and
 * pull-to-refresh repeats the list request.
 */
package com.example.rescueapp.ui.home

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.rescueapp.R
import com.example.rescueapp.adapter.HelpAdapter
import com.example.rescueapp.bean.Order_receivingBean
import com.example.rescueapp.bean.ShopListHomeBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.ui.home.activity.HelpDetailsActivity
import com.example.rescueapp.ui.home.activity.MoreHelpActivity
import com.example.rescueapp.utils.SpUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.status.multiple.MultipleStatusView

import com.example.rescueapp.base.URLConstant
import com.zerlings.dialog.common.SmartDialog

import renreza.maku.kehu.life.base.MvpBaseFragment
import renreza.maku.kehu.life.view.recyclerview.adapter.OnItemClickListener

/**
 * Acts as the HomeContract view, so every presenter result for this screen arrives in getRequest
 * as a type tag plus untyped arguments.
 */
class HelpFragment : MvpBaseFragment<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {
    /**
     * Stays null when initAdapter runs without an attached activity, because it is built inside
     * activity?.let.
     */
    private var helpAdapter: HelpAdapter? = null
    var total = 0
    /**
     * Shared by reference with HelpAdapter, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    var dtosArrayList: ArrayList<ShopListHomeBean.DataBean.ListBean> = ArrayList()
    var page = 1
    var isRefresh = true
    companion object {
        @JvmStatic
        fun newInstance(): HelpFragment {
            return HelpFragment()
        }
    }

    override fun initView(view: View) {
        // The screen starts in the empty state, and only a list response with at least one item
        // switches it to content.
        requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showEmpty()
        // The adapter is built from the same list object that the response fills. So if data
        // arrives before initAdapter runs, the adapter still picks it up once it is attached.
        getData()
        initAdapter()
        smartRefresh()
    }
    fun initAdapter(){
        helpAdapter = activity?.let {
            HelpAdapter(
                it,
                dtosArrayList,
                R.layout.item_help_empty_item
            )
        }
        helpAdapter?.setPhoneOnClickListener(object : HelpAdapter.OnPhoneListener {
            override fun onPhoneSelect(selectId: Int) {
                // selectId is used directly as an index into dtosArrayList, so it only matches
                // when the adapter's positions follow this list's order.
                val phone: String = dtosArrayList[selectId].phone
                requestPermission(phone)
            }
        })
        helpAdapter?.setOrderOnClickListener(object : HelpAdapter.OnOrdersListener {
            override fun onOrdersSelect(selectId: Int) {
            // Only members or rescue vehicles may accept an order
            if (dtosArrayList[selectId].is_member == 1||dtosArrayList[selectId].is_rescue ==1){
                // The dialog is null when the fragment has no activity, and every later call on it
                // is null-safe, so a tap then does nothing.
                val confirmDialog = activity?.let {
                    SmartDialog.Builder(it)
                        .setLayoutResId(R.layout.item_dialog__ambulance)
                        .setFullScreen(false)
                        .setGravity(Gravity.CENTER)
                        .build()
                }
                confirmDialog?.findViewById<TextView>(R.id.dialog_title)?.text= "确认接单吗"
                confirmDialog?.show()
                confirmDialog?.findViewById<TextView>(R.id.dialog_cancle)?.setOnClickListener { confirmDialog?.cancel()}
                confirmDialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
                    // The request carries the stored token, the task id and the current
                    // coordinates. task_id goes through toInt so the server receives it as an
                    // integer in text form.
                    val map = HashMap<String, String>()
                    map["token"] = SpUtil.decodeString("token").toString()
                    map["task_id"]= dtosArrayList[selectId].task_id.toInt().toString()
                    // Coordinates are read from the shared URLConstant.aMapLocationUrlCon at the
                    // moment of confirming, so they are whatever location was last stored there.
                    map["lng"]=URLConstant.aMapLocationUrlCon.longitude.toString()
                    map["lat"]=URLConstant.aMapLocationUrlCon.latitude.toString()
                    // The outcome is reported later in getRequest under ApiConfig.TWO, and the
                    // dialog closes right away without waiting for it.
                    mPresenter?.getOrder_receivingPresenter(ApiConfig.TWO, map)
                    confirmDialog?.cancel()}
            }else{
                ToastUtils.show("您还不是会员或者救援车")
            }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.help_recyclerView).layoutManager=
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.help_recyclerView).adapter = helpAdapter
        // Opens the details screen and passes the task id as text under "task_id", converted the
        // same way as in the accept request.
        helpAdapter!!.onItemClickListener= object : OnItemClickListener {
            override fun onItemClick(obj: Any, position: Int) {
                var intent = Intent(activity, HelpDetailsActivity::class.java)
                intent.putExtra("task_id", dtosArrayList[position].task_id.toInt().toString())
                startActivity(intent)
            }
        }
        // Opens the full help list in a separate activity, and nothing from this fragment is
        // passed to it.
        requireView().findViewById<TextView>(R.id.more_help_bt).setOnClickListener {
   startActivity(Intent(activity, MoreHelpActivity::class.java))
        }


    }
    /**
     * Sets up pull-down refresh only, since load-more is switched off, so each refresh replaces
     * the whole list with the first response.
     */
    fun smartRefresh(){
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshHeader(
            ClassicsHeader(
                activity
            ))
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshFooter(
            ClassicsFooter(
                activity
            ))
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableRefresh(true)
                getData()
                // Ends the spinner as soon as the request has been sent, so it stops before any
                // data arrives, and the list changes later when getRequest runs.
                refreshlayout.finishRefresh()
                refreshlayout.resetNoMoreData()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableLoadmore(false)
    }

    override fun showError(e: Throwable?) {

    }
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_help

    }
    override fun lazyLoad() {

    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    /**
     * t[0] is cast to the bean that belongs to the tag. A code of 1 counts as success, and any
     * other code shows the server's msg as a toast.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                val listBean = t[0] as ShopListHomeBean
                if (listBean.code==1){
                    // Clearing before addAll lets an empty result wipe old rows. For example, 3
                    // shown items followed by a response with 0 items leave the list empty and
                    // bring back the empty view.
                    dtosArrayList.clear()
                    dtosArrayList.addAll(listBean.data!!.list)
                    helpAdapter?.notifyDataSetChanged()
                    if (dtosArrayList.size>0){
                        requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showContent()
                    }else{
                        requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showEmpty()
                    }
                }else{
                    ToastUtils.show(listBean.msg)
                }
            }
            ApiConfig.TWO -> {
                val receivingBean = t[0] as Order_receivingBean

                // A successful accept only shows a toast and does not reload the list, so the
                // accepted task stays visible until the next refresh.
                if (receivingBean.code== 1){
                    ToastUtils.show("接单成功")
                }else{
                    ToastUtils.show(receivingBean.msg)
                }
            }

        }
    }

    /**
     * Requests the list with the stored token and type "1", and the answer comes back in the
     * ApiConfig.ONE branch of getRequest.
     */
    fun getData() {
        val map: MutableMap<String, Any> = HashMap()
        map["token"] = SpUtil.decodeString("token").toString()
        map["type"] = "1"
        mPresenter?.getShopListHome_1Presenter(ApiConfig.ONE, map)
    }
    /**
     * Dials at once if READ_PHONE_STATE is already granted. Otherwise it asks for it and dials
     * only when the grant comes back complete.
     */
    fun requestPermission(phone: String) {
        val permissions = arrayOf(
            Permission.READ_PHONE_STATE
        )
        if (XXPermissions.isGranted(
                activity,
                permissions
            )
        ) {
            activity?.let { SpUtil.startCallPhone(phone, it) }
        } else {
            XXPermissions.with(this)
                .permission(*permissions)
                .request(object : OnPermissionCallback {
                    // A full grant here places the call.
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        } else {
                            activity?.let { SpUtil.startCallPhone(phone, it) }
                        }
                    }

                    // Both the permanent and the one-time denial show the same toast and never
                    // dial.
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
