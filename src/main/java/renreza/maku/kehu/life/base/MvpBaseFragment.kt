package renreza.maku.kehu.life.base

import android.os.Bundle
import android.view.View
import renreza.maku.kehu.life.base.basemvp.BaseContract

abstract class MvpBaseFragment<V : BaseContract.BaseView, P : BaseContract.BasePresenter<in V>> : BaseFragment() {
  var mPresenter: P? = null
    protected set

  protected abstract fun initPresenter(): P

  /**
   * Runs from onCreate, once per instance. onDestroyView detaches the presenter, and
   * onViewCreated attaches it again for each new view.
   */
  override fun initBasePresenter() {
    mPresenter = initPresenter()
    mPresenter!!.attachView(this as V)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    mPresenter?.attachView(this as V)
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    if (mPresenter != null) {
      mPresenter!!.detachView()
    }
  }
}
