/*
 * Gives activities a presenter that is created and attached in initData, which
 * BaseActivity.onCreate runs before setContentView, and detached in onDestroy.
 */
package renreza.maku.kehu.life.base

import renreza.maku.kehu.life.base.basemvp.BaseContract

abstract class MvpBaseActivity<V : BaseContract.BaseView, P : BaseContract.BasePresenter<in V>> : BaseActivity() {
  var mPresenter: P? = null
    protected set

  protected abstract fun initPresenter(): P

  override fun initData() {
    mPresenter = initPresenter()
    mPresenter!!.attachView(this as V)
  }

  override fun onDestroy() {
    super.onDestroy()
    if (mPresenter != null) {
      mPresenter!!.detachView()
    }
  }
}
