/*
 * Shows a list of home shop entries fetched through HomePresenter, switching a MultipleStatusView
 * between its empty and content states. initView shows the empty state, sends the first request,
 * builds the list adapter and sets up pull-to-refresh. The presenter delivers results back through
 * getRequest, which replaces dtosArrayList and refreshes the adapter. Clicking a row opens its
 * details by task_id, and the phone action dials the row's number once READ_PHONE_STATE is
 * granted.
 */
package com.example.rescueapp.ui.home

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.rescueapp.R
import com.example.rescueapp.adapter.CardEmpytAdapter
import com.example.rescueapp.bean.ShopListHomeBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.ui.home.activity.CardEmptyDetailsActivity
import com.example.rescueapp.ui.home.activity.MoreHelpEmptyActivity
import com.example.rescueapp.utils.SpUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.status.multiple.MultipleStatusView
import java.util.ArrayList
import renreza.maku.kehu.life.base.MvpBaseFragment
import renreza.maku.kehu.life.view.recyclerview.adapter.OnItemClickListener

class CardEmptyFragment : MvpBaseFragment<HomeContract.View, HomeContract.Presenter>(),HomeContract.View {

    companion object {

        @JvmStatic
        fun newInstance(): CardEmptyFragment {
            // Takes no arguments, so the fragment keeps no per-instance configuration.
            return CardEmptyFragment()
        }
    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    /**
     * Left empty, so a failed request shows no message and the status view keeps its last state.
     */
    override fun showError(throwable: Throwable?) {

    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_card_empty
    }

    override fun initView(view: View) {

        // The empty state stays visible until a successful response with at least one entry calls
        // showContent.
        requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView).showEmpty()
        // getRequest reaches the adapter only through a safe call, so it does not fail while
        // cardEmpytAdapter is still null.
        getData()
        initAdapter()
        smartRefresh()
    }

    override fun lazyLoad() {

    }


    fun smartRefresh(){
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshHeader(ClassicsHeader(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshFooter(ClassicsFooter(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnRefreshListener { refreshlayout ->
            requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableRefresh(true)
            getData()

            // The spinner is closed right after the request is sent, without waiting for
            // getRequest.
            refreshlayout.finishRefresh()

            refreshlayout.resetNoMoreData()//恢复上拉状态

        }

        //把加载更多禁用
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableLoadmore(false)

    }


    private var cardEmpytAdapter: CardEmpytAdapter? = null


    var total = 0
    var dtosArrayList = ArrayList<ShopListHomeBean.DataBean.ListBean>()
    fun initAdapter() {

        // The adapter is built only when the fragment is attached to an activity; otherwise
        // cardEmpytAdapter stays null.
        cardEmpytAdapter = activity?.let { CardEmpytAdapter(it, dtosArrayList, R.layout.item_card_empty_item) }
        cardEmpytAdapter?.setPhoneOnClickListener(object : CardEmpytAdapter.OnPhoneListener {
            override fun onPhoneSelect(selectId: Int) {
                // selectId is used directly as an index into dtosArrayList, so it must be a
                // current list position.
                requestPermission(dtosArrayList[selectId].phone)
            }
        })


        requireView().findViewById<RecyclerView>(R.id.card_recyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.card_recyclerView).adapter = cardEmpytAdapter
        // The !! throws if the adapter could not be created because activity was null.
        cardEmpytAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(item: Any?, position: Int) {

                val intent = Intent(activity, CardEmptyDetailsActivity::class.java)
                // The intent extra is a string of the whole-number value of task_id.
                intent.putExtra("task_id", dtosArrayList[position].task_id.toInt().toString())//如果是字符串类型，放在intent提取的时候也要提取成字符串类型
                startActivity(intent)
            }
        })
        // This button opens its screen without passing any extras.
        requireView().findViewById<TextView>(R.id.more_help_bt).setOnClickListener { view ->

            val intent = Intent(activity, MoreHelpEmptyActivity::class.java)
            startActivity(intent)

        }
    }

    var page: Int = 1
    var isRefresh = true
    fun getData() {

        val map: HashMap<String, Any> = HashMap()
        map.put("token",SpUtil.decodeString("token").toString())
        // Every call requests page 1 with type 2, so a refresh reloads the same first page and
        // replaces the list.
        map.put("page","1")
        map.put("type","2")
        mPresenter?.getShopListHome_1Presenter(ApiConfig.ONE,map)


    }

    override fun getRequest(type: ApiConfig, vararg parameter: Any?) {
        when (type) {
            ApiConfig.ONE -> {

                var data = parameter[0]
                // The cast throws if the first parameter is not a ShopListHomeBean.
                data as ShopListHomeBean

                // A null code or any code other than 1 only shows the server's message, and the
                // current list stays unchanged.
                if (data.code == null || data.code != 1) {
                    ToastUtils.show(data.msg)
                } else {
                    // The list is cleared before the new entries are added, so repeated responses
                    // replace the list. For example, 3 entries give 3 rows and the content view,
                    // and 0 entries bring back the empty view.
                    dtosArrayList.clear()
                    dtosArrayList.addAll(data.data.list)
                    cardEmpytAdapter?.notifyDataSetChanged()

                    if (dtosArrayList.size > 0){
                        requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView).showContent()
                    }else{
                        requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView).showEmpty()
                    }

                }
            }
            else -> {}
        }
    }


    /**
     * 没有检查是否开启权限，没有权限点拒绝的事件下，动态获取权限
     */
    fun requestPermission(phone: String) {
        // Only READ_PHONE_STATE is checked and requested before placing the call.
        var permission: String = Manifest.permission.READ_PHONE_STATE
        var permissionArray : Array<String> = arrayOf(Manifest.permission.READ_PHONE_STATE)

        // A call is started here when the permission is already granted, or after a full grant below.
        if (XXPermissions.isGranted(activity, permissionArray)){
            //操作的活动为空  空就没进行接口所需要的必要操作
             activity?.let { SpUtil.startCallPhone(phone, it) }
        }else{
            XXPermissions.with(this)
                .permission(permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            // The call is placed only when every requested permission was granted
                            // and the fragment still has an activity.
                            activity?.let { SpUtil.startCallPhone(phone, it) }
                        }else{
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        }
                    }
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {

                        // Both branches show the same toast, so a permanent denial gets the same
                        // message as a one-time denial.
                        if (doNotAskAgain){
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        }else{
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        }
                    }
                })

        }
    }


}
