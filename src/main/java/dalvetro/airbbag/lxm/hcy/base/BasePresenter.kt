/*
 * Holds a nullable view reference that is set and cleared by attach and unattach calls.
 */
package dalvetro.airbbag.lxm.hcy.base

open class BasePresenter<V> {

    protected var mView: V? = null

    fun attachView(mView: V) {
        this.mView = mView
    }

    fun unAttachView() {
        mView = null
    }

    fun isAttachView() = mView != null
}
