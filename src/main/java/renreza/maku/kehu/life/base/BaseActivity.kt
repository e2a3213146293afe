/*
 * Base activity that runs a fixed startup order and wires up a title bar and an immersive status
 * bar. onCreate calls initData, then the subclass's setContentView, then hooks up the title bar
 * and the status bar, and finally calls doYourself. The title bar and the ImmersionBar config are
 * each built on first use and cached, and both setTitle overloads send the text to the title bar.
 */
package renreza.maku.kehu.life.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.example.rescueapp.R
import com.example.rescueapp.utils.action.TitleBarAction
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.status.multiple.MultipleStatusView

abstract class BaseActivity : AppCompatActivity(), TitleBarAction {
  lateinit var mContext:Context
  lateinit var mActivity: Activity//当前activity的引用
  private var mImmersionBar: ImmersionBar? = null// ImmersionBar环绕状态栏，包括沉浸式状态栏，和沉浸式键盘
  private var mTitleBar: TitleBar? = null
  protected var mLayoutStatusView: MultipleStatusView? = null

  abstract fun setContentView(savedInstanceState: Bundle?)
  abstract fun initData()
  abstract fun doYourself()
  override fun onCreate(savedInstanceState: Bundle?) {
    mContext = this
    mActivity = this
    //主要作用是装载资源和屏幕显示
    super.onCreate(savedInstanceState)
    // initData runs before the layout exists, so subclasses such as MvpBaseActivity can create
    // their presenter here but must not touch views.
    initData()
    setContentView(savedInstanceState)
    // titleBar is first looked up here, after setContentView has put the layout under
    // android.R.id.content.
    if (titleBar != null) {
      titleBar!!.setOnTitleBarListener(this)
    }
    if (isStatusBarEnabled()) {
      getStatusBarConfig().init()

      //通常情况下(普通的activity)，标题栏属于布局中的一部分，这里需要重新设定一下，避免出现界面重叠的问题(状态栏背景可能出现半透明或者偏灰色).
      if (titleBar != null) {
        ImmersionBar.setTitleBar(mActivity, titleBar)
      }
    }
    doYourself()
  }
  fun initStatusColor(){
    ImmersionBar.with(this)
      .statusBarDarkFont(true)    // 状态栏字体是深色，不写默认为亮色
      .fitsSystemWindows(false)   // 使用该属性,必须指定状态栏颜色, 不指定状态栏颜色为透明色
      .init()
  }

  open fun getStatusBarConfig(): ImmersionBar {
    if (mImmersionBar == null) {
      mImmersionBar = createStatusBarConfig()
    }
    return mImmersionBar as ImmersionBar
  }

  protected open fun createStatusBarConfig(): ImmersionBar {
    return ImmersionBar.with(this)
      .statusBarDarkFont(isStatusBarDarkFont())//dark font for white background
    .navigationBarColor(R.color.white)
      .autoDarkModeEnable(true, 0.2f)
  }

  /**
   * 是否在Activity使用沉浸式
   */
  protected open fun isStatusBarEnabled(): Boolean {
    return true
  }

  /**
   * 状态栏字体深色模式
   */
  protected open fun isStatusBarDarkFont(): Boolean {
    return true
  }

  override fun setTitle(id: Int) {
    // Assigning title calls the override below, so the text goes to the title bar and not to the
    // window title.
    title = getString(id)
  }

  override fun setTitle(title: CharSequence?) {
    if (titleBar != null) {
      titleBar!!.setTitle(title)
    }
  }

  override fun getTitleBar(): TitleBar? {
    // A failed lookup is not cached, so it is retried on every call until a title bar is found.
    if (mTitleBar == null) {
      mTitleBar = obtainTitleBar(findViewById<ViewGroup>(android.R.id.content))
    }
    return mTitleBar
  }

  override fun onLeftClick(view: View?) {
    onBackPressed()
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun finish() {
    super.finish()
  }

}
