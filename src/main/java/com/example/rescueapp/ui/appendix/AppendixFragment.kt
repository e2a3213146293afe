/*
 * Shows a paged list of nearby entries that can be filtered by a city chosen in a picker screen,
 * with pull-to-refresh and load-more. Every fetch goes through getData, which builds the parameter
 * map from the stored token, the current page, the chosen city code and the last known location,
 * and sends it to the presenter under the ApiConfig.ONE tag. The reply arrives in getRequest,
 * which replaces the shared list, notifies the adapter, switches between the empty and content
 * states and stores the page count that bounds load-more. The page, total and isRefresh fields are
 * the state shared between the refresh listeners and that reply handler.
 */
package com.example.rescueapp.ui.appendix

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.rescueapp.R
import com.example.rescueapp.adapter.AppendixAdapter
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.NearbyListsBean
import com.example.rescueapp.bean.city.City
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.AppendixContract
import com.example.rescueapp.mvp.presenter.AppendixPresenter
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.status.multiple.MultipleStatusView

import renreza.maku.kehu.life.base.MvpBaseFragment

@Suppress("DEPRECATION")
class AppendixFragment : MvpBaseFragment<AppendixContract.View, AppendixContract.Presenter>(),
    AppendixContract.View {

    private var appendixadapter: AppendixAdapter? = null
    var city: City? = null
    /**
     * Page count from the last successful reply; it stays 0 until then, so load-more before any
     * reply reports no more data.
     */
    var total: Int = 0
    /**
     * Tags the city picker launches so onActivityResult only reacts to their results.
     */
    var requestCode = 1002
    var dtosArrayList: ArrayList<NearbyListsBean.DataBean.ListBean> = ArrayList()
    /**
     * One-based page number sent with every request; refresh, load-more and a new city change it
     * before fetching.
     */
    var page: Int = 1
    /**
     * Set by the refresh and load-more listeners to tell getRequest which gesture the reply
     * belongs to.
     */
    var isRefresh: Boolean = true

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_appendix
    }

    override fun initPresenter(): AppendixContract.Presenter {
        return AppendixPresenter()
    }

    override fun initView(view: View) {
        //多状态布局

        val multipleStatusView =
            requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)
        // Starts in the empty state until a reply with items switches it to content.
        multipleStatusView?.showEmpty()
        getData();
        initOnClick();
        initAdapter();
        smartRefresh();
    }

    //点击事件
    fun initOnClick() {
        requireView().findViewById<LinearLayout>(R.id.select_lin_national).setOnClickListener {
            //点击
            startActivityForResult(Intent(activity, CityPickerActivity::class.java), requestCode)
        }

        requireView().findViewById<TextView>(R.id.cp_search_box)?.setOnClickListener {
            startActivityForResult(Intent(activity, CityPickerActivity::class.java), requestCode)
        }
        requireView().findViewById<TextView>(R.id.cp_cancel)?.setOnClickListener {
            // Re-requests with the current city and page unchanged; the chosen city is not cleared
            // here.
            getData()
        }
    }

    //初始化adapter
    fun initAdapter() {
        appendixadapter = activity?.let { AppendixAdapter(it, dtosArrayList, R.layout.item_appendix_item) }
        requireView().findViewById<RecyclerView>(R.id.appendix_recyclerView)?.layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.appendix_recyclerView)?.adapter = appendixadapter

        appendixadapter?.setOnItemClickListener {
            obj, position ->
            val intent = Intent(activity, AppendixDetailsActivity::class.java).apply {
                // Passes the uid of the row at the clicked position, read from the list the
                // adapter was built from.
                putExtra("uid",dtosArrayList.get(position).uid.toString() )
            }
            startActivity(intent);
        }
    }

    //下拉和上拉都刷新
    fun smartRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout)
            .setRefreshHeader(ClassicsHeader(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout)
            .setRefreshFooter(ClassicsFooter(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    //刷新
                    requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout)
                        .setEnableRefresh(true);
                    isRefresh = true
                    // Refresh steps back one page instead of returning to the first. For example,
                    // at page 3 it fetches page 2, and at page 1 it stays at 1.
                    if (page > 1) {
                        page--
                    }
                    getData();
                    // The header is finished right after the request is sent, not when the reply
                    // arrives, and the no-more-data flag is cleared so load-more works again.
                    refreshlayout.finishRefresh();
                    refreshlayout.resetNoMoreData();
                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout)
            .setOnLoadmoreListener(object : OnLoadmoreListener {
                override fun onLoadmore(refreshlayout: RefreshLayout) {
                    //加载更多
                    requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout)
                        .setEnableLoadmore(true);
                    isRefresh = false
                    // Load-more only advances while below the total page count. For example, page
                    // 2 of 3 fetches page 3, while page 3 of 3 marks the footer as having no more
                    // data without sending a request.
                    if (page < total) {
                        page++;
                        getData();
                    } else {
                        refreshlayout.finishLoadmoreWithNoMoreData()
                    }
                    Log.v("swiperefreshlayout", "=============" + page)
                }
            })
    }


    //回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (data != null) {
                city = data.getSerializableExtra("city") as City
                // A new city restarts paging from the first page before fetching.
                page = 1
                requireView().findViewById<TextView>(R.id.national_text)?.setText(city?.name)
                getData()
            }
        }
    }


    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                val bean = t[0] as NearbyListsBean
                // A code of 1 counts as success; any other code only shows the server message and
                // leaves the list as it was.
                when (bean.code) {
                    1 -> {
                        Log.v("haodd", "" + bean.data.totalPage)
                        total = bean.data.totalPage
                        if (isRefresh) {
                            dtosArrayList.clear();
                            dtosArrayList.addAll(bean.data.list);
                        } else {
                            // This branch also ends the footer's loading state, which the
                            // load-more listener leaves open while the request runs.
                            dtosArrayList.clear();
                            dtosArrayList.addAll(bean.data.list);
                            requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout)
                                .finishLoadmore()
                        }
                        // The adapter was built from this list, so it is notified after every
                        // change to it.
                        appendixadapter?.notifyDataSetChanged()
                        if (dtosArrayList.size > 0) {
                            val multipleStatusView =
                                requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)
                            multipleStatusView?.showContent()
                        } else {
                            val multipleStatusView =
                                requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)
                            multipleStatusView?.showEmpty()
                        }
                    }

                    else -> ToastUtils.show(bean.msg)
                }
            }
        }
    }

    override fun showError(e: Throwable?) {
        ToastUtils.show(e?.message)
    }

    fun getData() {
        val map = HashMap<String, String>()
        // Every request carries the value stored in SpUtil under the key token.
        map["token"] = SpUtil.decodeString("token").toString()
        map["page"] = page.toString()
        if (city != null) {
            map["searchName"] = city!!.code.toString()

        } else {
            // Without a chosen city the searchName key is still sent, with no value.
            map["searchName"] = ""
        }

        // Coordinates are only added when a location is held in URLConstant; otherwise the request
        // has no lng or lat keys.
        if (URLConstant.aMapLocationUrlCon != null) {
            map["lng"] = URLConstant.aMapLocationUrlCon.getLongitude().toString()
            map["lat"] = URLConstant.aMapLocationUrlCon.getLatitude().toString()
        }

        Log.v("dadada", "dadad" + map.toString())
        // The ApiConfig.ONE tag is what getRequest matches to handle this reply.
        mPresenter?.getNearbyListsPresenter(ApiConfig.ONE, map)
    }

    override fun lazyLoad() {
    }

    fun refresh() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): AppendixFragment {
            return AppendixFragment()
        }
    }

}
