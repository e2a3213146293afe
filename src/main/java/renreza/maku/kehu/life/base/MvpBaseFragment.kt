package renreza.maku.kehu.life.base

import renreza.maku.kehu.life.base.basemvp.BaseContract

abstract class MvpBaseFragment<V : BaseContract.BaseView, P : BaseContract.BasePresenter<in V>> : BaseFragment() {
  var mPresenter: P? = null
    protected set

  protected abstract fun initPresenter(): P

  /**
   * Runs from onCreate, once per instance. onDestroyView detaches the presenter, and this class
   * does not attach it again.
   */
  override fun initBasePersion() {
    mPresenter = initPresenter()
    mPresenter!!.attachView(this as V)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    if (mPresenter != null) {
      mPresenter!!.detachView()
    }
  }
}
