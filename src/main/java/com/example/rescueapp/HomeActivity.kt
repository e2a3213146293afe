/*
 * Hosts the main screen: a four-page pager kept in step with a bottom navigation bar, plus
 * periodic location reporting and push alias binding. doYourself sets things up in order: it asks
 * for location permission, starts LocationReal_TimeUtil, builds the pages and the bar, starts a
 * 10*1000 interval BaseTimer whose callback runs updateLocation, and then calls aurora.
 * updateLocation reads the shared URLConstant.aMapLocationUrlCon, sends two presenter requests and
 * tells the home and appendix fragments to reload. The activity owns the timer and the bus
 * subscriptions and releases both in onDestroy.
 */
package com.example.rescueapp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.ui.appendix.AppendixFragment
import com.example.rescueapp.ui.home.HomeFragment
import com.example.rescueapp.ui.message.MessageFragment
import com.example.rescueapp.ui.mine.MineFragment
import com.example.rescueapp.utils.AppManager
import com.example.rescueapp.utils.BaseTimer
import com.example.rescueapp.utils.DensityUtils
import com.example.rescueapp.utils.LocationReal_TimeUtil
import com.example.rescueapp.utils.NoScrollViewPager
import com.example.rescueapp.utils.SpUtil
import com.example.rescueapp.utils.push.JPushUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.xuexiang.rxutil2.rxbus.RxBusUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import renreza.maku.kehu.life.base.MvpBaseActivity

class HomeActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {

    /**
     * Tab labels in page order: index i labels bottom item i and also names the page fragments[i].
     */
    private val titleList: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Kept as fields so updateLocation and onActivityResult can reach these pages directly; both
     * stay null until initViewPagerAndBottomBar assigns them.
     */
    var homefragment:HomeFragment?=null
    var appendixFragment:AppendixFragment?=null

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_main)
    }

    override fun doYourself() {
        requestPermission()
        LocationReal_TimeUtil(this).startLocation()
        //页面初始化
        initViewPagerAndBottomBar()
        initOnClick()

        // The timer is kept in a field so onDestroy can stop it; until then its callback runs
        // updateLocation at every interval.
        baseTimer=BaseTimer()
        baseTimer?.startInterval(10*1000, object : BaseTimer.TimerCallBack{
            override fun callback() {
                updateLocation()
            }
        })

        aurora()
    }

    fun aurora(){
        //极光
        if(!SpUtil.decodeString("alias").equals("1")){
            Handler().postDelayed({
                Log.v("dadapostDelayed",SpUtil.decodeInt("userId").toString())
                JPushUtils.bindAlias(SpUtil.decodeInt("userId").toString())
            },5000)
        }

        // Both subscriptions are tied to these event keys, so the publisher must post with exactly
        // the same strings. onDestroy disposes them.
        busSubscriptions.add(RxBusUtils.get().onMainThread("renreza.maku.kehu.life.push.event.KEY_PUSH_MESSAGE",
            NotificationMessage::class.java, Consumer { message ->
                message?.let {
                    handlePushMessage(it)
                }
            }))
        busSubscriptions.add(RxBusUtils.get().onMainThread("com.xuexiang.jpushsample.core.push.event.KEY_PUSH_EVENT",
            JPushMessage::class.java, Consumer { message ->
                message?.let {
                    handlePushMessageonAlias(it)
                }
            }))
    }


    private fun initViewPagerAndBottomBar(){
        titleList.add(resources.getString(R.string.home_text))
        titleList.add(resources.getString(R.string.appendix_text))
        titleList.add(resources.getString(R.string.new_text))
        titleList.add(resources.getString(R.string.mine_text))

        appendixFragment=AppendixFragment.newInstance()
        homefragment=HomeFragment.newInstance()
        //添加页
        fragments.add(homefragment!!)
        fragments.add(appendixFragment!!)
        fragments.add(MessageFragment.newInstance())
        fragments.add(MineFragment.newInstance())

        val viewPager: ViewPager = findViewById<NoScrollViewPager>(R.id.viewPager)
        viewPager.adapter = MyMainPagerAdapter(supportFragmentManager, fragments)
        // With four pages the limit is 3, so once created every page stays attached, even when it
        // is off screen, which lets updateLocation call into those pages.
        viewPager.offscreenPageLimit = fragments.size - 1
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            // Copies pager changes onto the bar; onTabSelected below does the reverse, so both
            // stay on the same index.
            override fun onPageSelected(position: Int) {
                findViewById<BottomNavigationBar>(R.id.bottom_bar).selectTab(position)
            }
        })

        //底部导航条设置
        findViewById<BottomNavigationBar>(R.id.bottom_bar)
            .setMode(BottomNavigationBar.MODE_FIXED)
            .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
            .addItem(BottomNavigationItem(R.mipmap.home_image, titleList[0]))
            .addItem(BottomNavigationItem(R.mipmap.appendix_image, titleList[1]))
            .addItem(BottomNavigationItem(R.mipmap.message_image, titleList[2]))
            .addItem(BottomNavigationItem(R.mipmap.mine_image, titleList[3]))
            .setActiveColor(R.color.user_agree)
            .setInActiveColor(R.color.black)
            .setBarBackgroundColor(R.color.white)
            .setTabSelectedListener(object: BottomNavigationBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int) {
                    findViewById<NoScrollViewPager>(R.id.viewPager).currentItem=position
                }

                override fun onTabUnselected(position: Int) {
                }

                override fun onTabReselected(position: Int) {
                }
            })
            .setFirstSelectedPosition(0)
            .initialise()
        // Runs after initialise(), which builds the tab views this method changes; here each tab
        // gets a 25 dp icon, 12 dp text and a spacing value of 3.
        setBottomNavigationItem(findViewById<BottomNavigationBar>(R.id.bottom_bar),3, 25, 12)
        findViewById<NoScrollViewPager>(R.id.viewPager).currentItem=0
    }

    /**
     * Uses reflection to get the bar's private tab container and then resizes each tab's frame,
     * label and icon, because the bar offers no setters for these.
     */
    private fun setBottomNavigationItem(bottomNavigationBar: BottomNavigationBar, space: Int, imgLen: Int, textSize: Int) {
        //拿到Class对象
        val barClass = bottomNavigationBar.javaClass
        val fields = barClass.getDeclaredFields()

        for (field in fields) {
            //把所有属性的可访问性设置为true
            field.setAccessible(true)
            //寻找mTabContainer这个属性
            if (field.getName() == "mTabContainer") {
                try {
                    //取出这个属性的值，这是一个线性布局容器
                    val tabContiner = field.get(bottomNavigationBar) as LinearLayout
                    val tabCount = tabContiner.childCount
                    for (j in 0 until tabCount) {
                        //拿到每一个tab,在修改它们子view的间距
                        val view = tabContiner.getChildAt(j)
                        //设置tab容器的高度和内边距
                        val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            DensityUtils.dip2px(MyApplication.context,63f))
                        // Each tab frame gets a fixed height of 63 dp and zero padding, so the
                        // label and icon positions below are measured from its bottom edge.
                        val containerView = view.findViewById<FrameLayout>(R.id.fixed_bottom_navigation_container)
                        containerView.setLayoutParams(param)
                        containerView.setPadding(DensityUtils.dip2px(MyApplication.context, 0f),
                            DensityUtils.dip2px(MyApplication.context, 0f),
                            DensityUtils.dip2px(MyApplication.context, 0f),
                            DensityUtils.dip2px(MyApplication.context, 0f)
                        )
                        val labelView = view.findViewById<TextView>(R.id.fixed_bottom_navigation_title)
                        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                        labelView.setIncludeFontPadding(false)
                        // The bottom padding is 25 - textSize - space/2 dp, using integer
                        // division; for the call above that is 25 - 12 - 1 = 12 dp.
                        labelView.setPadding(0, 0, 0,
                            DensityUtils.dip2px(MyApplication.context,
                                (25 - textSize - space / 2).toFloat()))
                        //找到tab中的图标
                        val iconView = view.findViewById<ImageView>(R.id.fixed_bottom_navigation_icon)
                        val iconLp = FrameLayout.LayoutParams(DensityUtils.dip2px(MyApplication.context, imgLen.toFloat()),
                            DensityUtils.dip2px(MyApplication.context, imgLen.toFloat()))
                        //设置图标离下面的文本的间距为space的一半
                        iconLp.setMargins(0, 0, 0, space / 2)
                        // Pins the icon to the bottom center of the frame, so it sits above the
                        // padded label, separated from it by a bottom margin of space/2.
                        iconLp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                        iconView.setLayoutParams(iconLp)
                    }
                } catch (e: IllegalAccessException) {
                    // Only IllegalAccessException is caught; if the field is not a LinearLayout,
                    // the ClassCastException leaves this method.
                    e.printStackTrace()
                }
            }
        }
    }

    private var mExitTime: Long = 0
    /**
     * mExitTime starts at 0, so the first press always shows the toast and records the time; a
     * second press within 2000 ms sends the task to the back and calls AppManager's killAll.
     */
    override fun onBackPressed() {
        //判断用户两次退出的间隔是否大于2000,如果大于2000,把当前时间赋值为mExitTime
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.show("在按一次退出程序")
            mExitTime = System.currentTimeMillis()
        } else {
            //否则，则退出
            moveTaskToBack(false)
            // 清除所有的activity
            AppManager.getAppManager().killAll()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code and result code pair is passed on to appendixFragment.
        if (requestCode == 1002 && resultCode == 101) {
            appendixFragment?.onActivityResult(requestCode,resultCode,data)
        }
    }


    override fun initPresenter(): HomeContract.Presenter = HomePresenter()
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {

            }
            else -> {
            }
        }
    }

    fun updateLocation(){
        // Both request maps always carry the token; the location keys are added only when
        // aMapLocationUrlCon is non-null, so before the first fix each request holds only the
        // token.
        var map= mutableMapOf<String,String>()
        map["token"]=SpUtil.decodeString("token").toString()
        //实时定位
        if(URLConstant.aMapLocationUrlCon!=null){
            map["current_location"]=URLConstant.aMapLocationUrlCon.address
            map["lng_cl"]=URLConstant.aMapLocationUrlCon.longitude.toString()
            map["lat_cl"]=URLConstant.aMapLocationUrlCon.latitude.toString()
            map["current_city"]=URLConstant.aMapLocationUrlCon.city.toString()
        }
        // The real-time positioning request is tagged ApiConfig.ONE, and the order-location
        // request below is tagged ApiConfig.TWO.
        mPresenter?.getEr_real_time_positioningPresenter(ApiConfig.ONE, map)

        //订单发布里定位
        var orderParams = mutableMapOf<String,String>()
        orderParams["token"]=SpUtil.decodeString("token").toString()
        if(URLConstant.aMapLocationUrlCon!=null){
            orderParams["lng"]=URLConstant.aMapLocationUrlCon.longitude.toString()
            orderParams["lat"]=URLConstant.aMapLocationUrlCon.latitude.toString()
        }
        Log.v("Order_lat_lng",orderParams.toString())
        mPresenter?.getOrder_lat_lngPresenter(ApiConfig.TWO, orderParams)

        //刷新数据
        appendixFragment?.getData()
        homefragment?.helpFragment?.getData()
        homefragment?.cardemptyfragment?.getData()
    }


    override fun showError(e: Throwable?) {

    }

    private var baseTimer: BaseTimer?=null
    /**
     * This is initialised when the activity is constructed, so it already exists when aurora adds
     * to it, even though it is declared further down.
     */
    private val busSubscriptions = CompositeDisposable()
    override fun onDestroy() {
        super.onDestroy()
        //销毁定时
        baseTimer?.killTimer()
        busSubscriptions.clear()
    }

    /**
     * 处理推送消息
     * @param pushMessage 推送通知
     */
    fun handlePushMessage(pushMessage: NotificationMessage) {
        Log.v("handlePushMessage","[onMessage]:" + pushMessage)
    }

    private fun handlePushMessageonAlias(pushMessage: JPushMessage) {
        // An empty alias with error code 0 matches neither branch and is only logged.
        val alias = pushMessage.alias
        when {
            alias.isNotEmpty() && pushMessage.errorCode==0 -> {
                //保存状态绑定
                SpUtil.encode("alias","1")
            }
            // For error code 6002 or 6014 the bind is retried once after 6000 ms with the stored
            // userId; any other failure is only logged.
            pushMessage.errorCode == 6002||pushMessage.errorCode==6014 -> {
                Handler().postDelayed({
                    Log.v("pushmessageonalias","走了绑定的方法")
                    JPushUtils.bindAlias(SpUtil.decodeInt("userId").toString())
                },6000)
            }
        }
        Log.v("pushmessageonalias","[onAliasOperatorResult]:" + alias +"====="+ pushMessage.errorCode)
    }

    fun requestPermission(){

        XXPermissions.with(this)
            .permission(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
            .request(object : OnPermissionCallback {
                //是否申请通过
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is false when the user granted only some of the requested permissions.
                    if (!all) {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }
                }

                //是否权限拒绝
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // Both branches show the same toast, whether or not the denial is permanent.
                    if (never) {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    } else {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }
                }
            })
    }

    fun initOnClick(){

    }


    /**
     * Serves the given list as fixed pages, so position i returns the i-th fragment and the page
     * count is the list size.
     */
    class MyMainPagerAdapter : FragmentPagerAdapter {
        private var fragmentList: List<Fragment>? = null

        /**
         * fm must be non-null, or the !! throws; this constructor leaves fragmentList null, which
         * gives an adapter with zero pages.
         */
        constructor(fm: FragmentManager?) : super(fm!!)
        constructor(fm: FragmentManager?, fragmentList: List<Fragment>?) : super(fm!!) {
            this.fragmentList = fragmentList
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList!![position]
        }

        override fun getCount(): Int {
            // Returning 0 for a null list keeps the pager from calling getItem, whose !! would
            // otherwise throw.
            return if (fragmentList == null) 0 else fragmentList!!.size
        }
    }
}
