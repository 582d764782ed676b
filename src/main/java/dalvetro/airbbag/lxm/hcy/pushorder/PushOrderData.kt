/*
 * Holds the parsed released-orders response: a message, one page of Row entries and a total count;
 * each Row carries order fields and its ApplyUser list.
 */
package dalvetro.airbbag.lxm.hcy.pushorder

import dalvetro.airbbag.lxm.hcy.base.BaseBean

/*
* 推单
* */
data class PushOrderData(
    val msg: String,
    val rows: List<Row>,
    val total: Int
) : BaseBean() {

    /**
     * One order in the page, with its fee and status codes.
     */
    data class Row(
        val applyUserid: String,
        val applyUserid2: String,
        val applyUsers: List<ApplyUser>,
        val demandStatus: Int,
        val expressNum: String,
        val images: String,
        val orderSn: String,
        val payStatus: Int,
        val remark: String,
        val status: Int,
        val totalFee: Double,
        val type: Int,
        val typeId: Int,
        val check: Boolean,
        val userId: Int
    )

    /**
     * Fields typed Any take whatever value the deserializer supplies.
     */
    data class ApplyUser(
        val avatar: String,
        val experienceLevel: Any,
        val friendsId: Any,
        val id: Int,
        val nickName: String,
        val remarks: Any,
        val starLevel: Any
    )
}
