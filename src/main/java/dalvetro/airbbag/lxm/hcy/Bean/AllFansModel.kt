/*
 * Holds a list of fan rows together with a total count, extending BaseBean.
 */
package dalvetro.airbbag.lxm.hcy.Bean

import dalvetro.airbbag.lxm.hcy.base.BaseBean

data class AllFansModel(
    val rows: List<Row>,
    val total: Int
): BaseBean() {
    /**
     * updateTime is typed Any, so callers must cast it before use.
     */
    data class Row(
        val avatar: String,
        val createTime: String,
        val fansId: Int,
        val follow: Int,
        val id: Long,
        val nickName: String,
        val type: Int,
        val updateTime: Any,
        val userId: Int
    )
}
