/*
 * mView holds the attached view until detachView resets it to null.
 */
package renreza.maku.kehu.life.base.basemvp

abstract class BasePresenter<V : BaseContract.BaseView> : BaseContract.BasePresenter<V> {
    protected var mView: V? = null

    override fun attachView(view: V) { mView = view }

    override fun detachView() { mView = null }
}
