/*
 * Shows a paged list of messages that can be refreshed, extended and swiped to delete, and drives
 * it through an MVP presenter. getData builds a list request, and the presenter answers in
 * getRequest, tagged ApiConfig.ONE for list pages and ApiConfig.TWO for deletions. The fields
 * page, total, isRefresh and dtosArrayList are shared by these steps. Pull-to-refresh resets to
 * page 1 in replace mode, load-more moves to the next page in append mode, and getRequest uses
 * isRefresh to either clear the list or extend it. Tapping a row opens a detail screen, and a
 * successful delete reloads the list from page one.
 */
package com.example.rescueapp.ui.message

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.rescueapp.R
import com.example.rescueapp.adapter.MessageAdapter
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.MessageListBean
import com.example.rescueapp.bean.NewsDelBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.NewsContract
import com.example.rescueapp.mvp.presenter.NewsPresenter
import com.example.rescueapp.ui.message.activity.MessageOrderDetailsActivity
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.status.multiple.MultipleStatusView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import renreza.maku.kehu.life.base.MvpBaseFragment
import renreza.maku.kehu.life.view.recyclerview.adapter.OnItemClickListener

class MessageFragment : MvpBaseFragment<NewsContract.View, NewsContract.Presenter>(),NewsContract.View {

    /**
     * Built in initAdapter only when the fragment has an activity; getRequest reaches it through a
     * safe call.
     */
    private var messageAdapter: MessageAdapter? = null
    /**
     * Stays 0 until the first successful list reply, so a load-more before then ends at once with
     * no more data.
     */
    var total:Int=0//总页数
    /**
     * The adapter is given this same list, so the view changes only when this list is mutated and
     * notifyDataSetChanged is called; click and swipe positions index straight into it.
     */
    var dtosArrayList=ArrayList<MessageListBean.DataBean.ListBean>()
    /**
     * One-based page number sent with every list request.
     */
    var page:Int=1
    /**
     * True makes the next list reply replace the rows; false makes it append them.
     */
    var isRefresh:Boolean=true//判断是否刷新
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_message
    }

    companion object {
        @JvmStatic
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }


    /**
     * The empty state shows until a reply arrives; getData starts the request before the adapter
     * is attached.
     */
    override fun initView(view: View) {
        requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showEmpty()
        getData()
        initAdapter()
        smartRefresh()
    }

    /**
     * Nothing is deferred here, because initView already starts all loading.
     */
    override fun lazyLoad() {
    }
    fun smartRefresh(){
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshHeader(ClassicsHeader(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setRefreshFooter(ClassicsFooter(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setEnableRefresh(true)
                isRefresh = true
                page = 1
                getData()
                // Runs right after the request is sent, so the spinner stops without waiting for
                // the reply; resetNoMoreData turns load-more back on after an earlier no-more-data
                // end.
                refreshlayout.finishRefresh()
                refreshlayout.resetNoMoreData()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).setOnLoadmoreListener(object :
            OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout)
                    .setEnableLoadmore(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout)
                    .setEnableLoadmore(true)
                // Append mode is set before the page check, so if no page is requested the flag is
                // still left false until the next refresh.
                isRefresh = false
                // Pages keep loading while page is below total, checked before the increment;
                // with total 3, requests go out while page is 1 or 2.
                if (page < total) {
                    //当前页面加1然后调用
                    page += 1
                    getData()
                    requireView().findViewById<SmartRefreshLayout>(R.id.swiperefreshlayout).finishLoadmore()
                } else {
                    // Once the last page is reached the footer shows no more data until a refresh
                    // resets it.
                    refreshlayout.finishLoadmoreWithNoMoreData()
                }
            }
        })
    }
    fun  initAdapter(){
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.message_recyclerView).setItemViewSwipeEnabled(false)// 仅可菜单滑动
        // Gives every row a single right-side delete item that is as tall as the row and 150 wide.
        var creator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position -> //设置右侧菜单区域
            val deleteItem = SwipeMenuItem(getActivity())
                .setBackgroundColor(resources.getColor(R.color.red))
                .setText("删除")
                .setTextColor(resources.getColor(R.color.white))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(150)
            swipeRightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。
        }
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.message_recyclerView).setSwipeMenuCreator(creator)
        // 菜单的点击事件
        var menuItemClickListener = SwipeMenuItemClickListener { menuBridge -> // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            // Used directly as an index into dtosArrayList, so the adapter must list rows in the
            // same order with nothing before them.
            val position = menuBridge.adapterPosition // RecyclerView的Item的position。
            val paramsMap = HashMap<String, String>()
            paramsMap.put("token", SpUtil.decodeString("token").toString())
            paramsMap.put("news_id",  dtosArrayList[position].news_id.toString())
            // The row is not removed here; it disappears only when the reload in getRequest's
            // ApiConfig.TWO branch brings in fresh data.
            mPresenter?.getNewsDelPresenter(ApiConfig.TWO,paramsMap)

        }
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.message_recyclerView).setSwipeMenuItemClickListener(menuItemClickListener)
        // Null when the fragment has no activity, in which case the forced call below throws.
        messageAdapter = activity?.let { MessageAdapter(it,dtosArrayList, R.layout.item_message_item) }
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.message_recyclerView).layoutManager = LinearLayoutManager(getActivity())
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.message_recyclerView).adapter = messageAdapter
        messageAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(obj: Any?, position: Int) {
                var intent=Intent(activity,
                    MessageOrderDetailsActivity::class.java)
                // The detail screen always gets headimg and task_id, but new_distance_text only
                // when distance is non-null, so the receiver must cope with that key being absent.
                intent.putExtra("headimg",dtosArrayList[position].headimg.toString())
                if(dtosArrayList[position].distance!=null){
                    intent.putExtra("new_distance_text",dtosArrayList[position].distance.toString())
                }
                intent.putExtra("task_id",dtosArrayList[position].task_id.toString())
                startActivity(intent)
            }
        })
    }
    override fun initPresenter(): NewsContract.Presenter {
        return NewsPresenter()
    }

    override fun showError(e: Throwable?) {
    }

    /**
     * t[0] is cast to the bean type that matches the tag, so a reply of another type throws
     * ClassCastException.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when(type){
            ApiConfig.ONE->{
                val messageListBean = t[0] as MessageListBean
                // Only code 1 counts as success; any other code, or a null code, shows the
                // server's msg.
                if (messageListBean.code != null && messageListBean.code == 1) {
                    // Refreshed on every successful page, so the load-more bound follows the
                    // server; for example, totalPage 3 allows pages 2 and 3 to be fetched.
                    total = messageListBean.data.totalPage
                    // With 10 rows per page, a refresh leaves 10 rows, while a load-more of page 2
                    // brings the total to 20.
                    if (isRefresh) {
                        dtosArrayList.clear()
                        dtosArrayList.addAll(messageListBean.data.list)
                    } else {
                        dtosArrayList.addAll(messageListBean.data.list)
                    }
                    messageAdapter?.notifyDataSetChanged()
                    // Chooses content or the empty state from the merged list, not from the size
                    // of this page.
                    if(dtosArrayList.size>0){
                        requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showContent()
                    }else{
                        requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showEmpty()

                    }
                } else {
                    ToastUtils.show(messageListBean.msg)
                }
            }
            ApiConfig.TWO ->{
                val newsDelBean = t[0] as NewsDelBean
                if (newsDelBean.code != null && newsDelBean.code == 1) {
                    ToastUtils.show("删除成功")
                    // Reloads from the first page in replace mode, so no stale or doubled rows stay.
                    page = 1; isRefresh = true; getData()
                } else {
                    ToastUtils.show(newsDelBean.msg)
                }
            }
        }
    }
    fun getData(){
        val paramsMap = HashMap<String, String>()
        paramsMap.put("token", SpUtil.decodeString("token").toString())
        paramsMap.put("page",  page.toString())
        // Coordinates are optional; when no location is stored, lng and lat are left out of the
        // request.
        if(URLConstant.aMapLocationUrlCon!=null){
            paramsMap.put("lng",  URLConstant.aMapLocationUrlCon.longitude.toString())
            paramsMap.put("lat",  URLConstant.aMapLocationUrlCon.latitude.toString())
        }
        // The reply comes back through getRequest under ApiConfig.ONE, and isRefresh decides
        // whether it replaces or extends the rows.
        mPresenter?.getNewsListsPresenter(ApiConfig.ONE,paramsMap)
    }


}
