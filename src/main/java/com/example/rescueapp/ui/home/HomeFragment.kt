/*
 * Builds the home screen: initView binds the layout, links a two-tab segment control with a
 * ViewPager of two child fragments, sets up an empty banner, and sends two requests that carry the
 * stored token. Each result comes back through getRequest, tagged with the ApiConfig value it was
 * sent with. ONE fills the banner and TWO joins the notice texts into the scrolling text view. Any
 * code other than 1 shows the server's msg as a toast. binding is set in initView and read in
 * getRequest, which does nothing while it is still null.
 */
package com.example.rescueapp.ui.home

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.example.rescueapp.HomeActivity
import com.example.rescueapp.R
import com.example.rescueapp.adapter.MultipleTypesAdapter
import com.example.rescueapp.bean.Pos_InfoBean
import com.example.rescueapp.bean.ScrollInformationBean
import com.example.rescueapp.databinding.FragmentHomeBinding
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.ui.home.activity.HelpListActivity
import com.example.rescueapp.ui.home.activity.RescueListActivity
import com.example.rescueapp.utils.SpUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.toast.ToastUtils
import com.youth.banner.indicator.CircleIndicator
import renreza.maku.kehu.life.base.MvpBaseFragment

/**
 * 首页: banner (getPos_info), scrolling notice (getScrollInformation), inner tabs over
 * HelpFragment / CardEmptyFragment, and the entries to my help posts and my rescue notices.
 */
class HomeFragment : MvpBaseFragment<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {
    var helpFragment: HelpFragment? = null
    var cardemptyfragment: CardEmptyFragment? = null
    /**
     * Null until initView runs; getRequest returns early without it.
     */
    private var binding: FragmentHomeBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View) {
        // Kept in binding so getRequest can reach the views once results arrive.
        val b = FragmentHomeBinding.bind(view).also { binding = it }
        helpFragment = HelpFragment.newInstance()
        cardemptyfragment = CardEmptyFragment.newInstance()
        // Page order must match the tab order set below: position 0 is HelpFragment under the
        // first tab, position 1 is CardEmptyFragment under the second.
        b.homeViewpager.adapter = HomeActivity.MyMainPagerAdapter(childFragmentManager, listOf(helpFragment!!, cardemptyfragment!!))
        b.segmentTabLayout.setTabData(arrayListOf<CustomTabEntity>(Tab("求助信息"), Tab("空车信息")))
        // Together with the page listener below, this keeps tab and page in step both ways: a tab
        // tap moves the pager, and a swipe moves the tab.
        b.segmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                b.homeViewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        b.homeViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                b.segmentTabLayout.currentTab = position
            }
        })
        // The banner starts with an empty list; its data arrives later through setDatas in the ONE
        // branch of getRequest.
        b.bvBannerViewPager.setAdapter(MultipleTypesAdapter(requireContext(), ArrayList()))
            .addBannerLifecycleObserver(this).setIndicator(CircleIndicator(requireContext()))
        b.btHomePostHelp.setOnClickListener { startActivity(Intent(activity, HelpListActivity::class.java)) }
        b.btHomePostrescueImage.setOnClickListener { startActivity(Intent(activity, RescueListActivity::class.java)) }
        // The same one-entry map goes with both requests.
        val map: Map<String, Any> = mapOf("token" to SpUtil.decodeString("token").toString())
        // ONE and TWO tag the two requests so getRequest can tell their results apart.
        mPresenter?.getPos_InfoPresenter(ApiConfig.ONE, map)
        mPresenter?.getScrollInformationPresenter(ApiConfig.TWO, map)
    }

    override fun lazyLoad() {

    }

    override fun showError(e: Throwable?) {

    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        val b = binding ?: return
        when (type) {
            ApiConfig.ONE -> {
                // The first vararg is the response bean for this tag; a different type here would
                // throw ClassCastException.
                val bean = t[0] as Pos_InfoBean
                if (bean.code == 1) b.bvBannerViewPager.setDatas(bean.data) else ToastUtils.show(bean.msg)
            }
            ApiConfig.TWO -> {
                val bean = t[0] as ScrollInformationBean
                // Contents are joined with eight spaces, and null contents become empty strings:
                // "A", null, "B" gives "A", eight spaces, eight more spaces, then "B". When data
                // is null, the text is set to null.
                if (bean.code == 1) b.mytextview.text = bean.data?.joinToString("        ") { it.content ?: "" } else ToastUtils.show(bean.msg)
            }
            else -> {
            }
        }
    }

    /**
     * Supplies only a title; both icon getters return 0, so no icon resource is given.
     */
    private class Tab(private val title: String) : CustomTabEntity {
        override fun getTabTitle() = title
        override fun getTabSelectedIcon() = 0
        override fun getTabUnselectedIcon() = 0
    }
}
