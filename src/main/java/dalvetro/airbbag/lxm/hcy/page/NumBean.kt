/*
 * Counts of fans, follows and praise, held in a data object that may be null.
 */
package dalvetro.airbbag.lxm.hcy.page

data class NumBean(val data: Data?) {
    data class Data(val fansNum: Int, val followNum: Int, val praiseNum: Int)
}
