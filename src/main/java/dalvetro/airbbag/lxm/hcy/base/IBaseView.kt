/*
 * Contract for views that can show and hide a loading indicator.
 */
package dalvetro.airbbag.lxm.hcy.base

interface IBaseView {
    fun hideLoading()


    fun showLoading()
}
