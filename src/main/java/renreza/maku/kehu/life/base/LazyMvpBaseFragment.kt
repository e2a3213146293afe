/*
 * MVP fragment that calls initPresenter for each new view and runs fetchData on the first resume
 * after each view is created. The presenter is attached after BaseFragment.onViewCreated returns,
 * so it is still null during initView and lazyLoad, and it is detached in onDestroyView.
 */
package renreza.maku.kehu.life.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import renreza.maku.kehu.life.base.basemvp.BaseContract

abstract class LazyMvpBaseFragment<V : BaseContract.BaseView, P : BaseContract.BasePresenter<in V>> : BaseFragment() {
  protected var mPresenter: P? = null
  private var isFirstLoad = true //是否第一次加载

  protected abstract fun layoutId(): Int

  protected abstract fun initPresenter(): P

  protected abstract fun initData(savedInstanceState: Bundle?)

  protected abstract fun getPresenter(): P?

  protected abstract fun fetchData()
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(layoutId(), null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mPresenter = initPresenter()
    mPresenter!!.attachView(this as V)
    initData(savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Reset so that a recreated view fetches its data again on its next resume.
    isFirstLoad = true
    if (mPresenter != null) {
      mPresenter!!.detachView()
    }
  }

  override fun onResume() {
    super.onResume()
    if (isFirstLoad) {
      fetchData()
      isFirstLoad = false
    }
  }
}
