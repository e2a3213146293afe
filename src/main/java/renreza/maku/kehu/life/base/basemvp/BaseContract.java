/*
 * A view shows errors; its presenter attaches to and detaches from it.
 */
package renreza.maku.kehu.life.base.basemvp;

public interface BaseContract {
    interface BaseView { void showError(Throwable e); }

    interface BasePresenter<V extends BaseView> {
        void attachView(V view);
        void detachView();
    }
}
