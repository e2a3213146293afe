/*
 * Base fragment that runs lazyLoad once, when its view exists and it is visible to the user, and
 * sets up a title bar and an immersive status bar. onViewCreated wires the title bar and the
 * status bar, then calls initView, initData and the lazy-load check, and setUserVisibleHint(true)
 * repeats that check. The ImmersionBar config is built once and applied again on every resume.
 */
package renreza.maku.kehu.life.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.example.rescueapp.R
import com.example.rescueapp.utils.action.TitleBarAction
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar

abstract class BaseFragment: Fragment(), TitleBarAction {

    private var mTitleBar: TitleBar? = null
    private var mImmersionBar: ImmersionBar? = null
    /**
     * Never reset, so lazyLoad runs at most once per fragment instance, even when the view is
     * recreated.
     */
    private var hasLoadData = false
    private var isViewPrepare = false

    @LayoutRes
    abstract fun attachLayoutRes(): Int

    abstract fun initView(view: View)

    abstract fun lazyLoad()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hook for subclasses to create a presenter once, before any view exists.
        initBasePresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(attachLayoutRes(), null)
    }

    open fun initBasePresenter() {}
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleBar != null) {
            titleBar!!.setOnTitleBarListener(this)
        }
        if (isStatusBarEnabled()) {
            statusBarConfig.init()

            //通常情况下(普通的activity)，标题栏属于布局中的一部分，这里需要重新设定一下，避免出现界面重叠的问题(状态栏背景可能出现半透明或者偏灰色).
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
        // Marked ready before the lazy-load check below; userVisibleHint defaults to true, so a
        // fragment that is never given a hint loads here.
        isViewPrepare = true
        initView(view)
        initData()
        lazyLoadDataIfPrepared()
    }

    /**
     * 是否在Fragment使用沉浸式
     */
    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    @CallSuper
    open fun initData() {}
    private fun lazyLoadDataIfPrepared() {
        // Example: if the hint is false when the view is created, this check fails in
        // onViewCreated; a later setUserVisibleHint(true) passes it and loads then.
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            lazyLoad()
            hasLoadData = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (isStatusBarEnabled()) {
            // Applied again on each resume so the bars match this fragment after it returns from
            // another screen.
            statusBarConfig.init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open fun useEventBus(): Boolean {
        return false
    }

    protected open val statusBarConfig: ImmersionBar
        protected get() {
            if (mImmersionBar == null) {
                mImmersionBar = createStatusBarConfig()
            }
            return mImmersionBar as ImmersionBar
        }

    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this) // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(true) // 指定导航栏背景颜色
            .navigationBarColor(R.color.white) // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
            .autoDarkModeEnable(true, 0.2f)
    }

    override fun getTitleBar(): TitleBar? {
        // Looked up again on every call until lazyLoad has run, then cached; before onCreateView,
        // view is null.
        if (mTitleBar == null || !hasLoadData) {
            mTitleBar = obtainTitleBar(view as ViewGroup?)
        }
        return mTitleBar
    }

}
