/*
 * Holds one response page of orders: the rows shown by BuyOrderAdapter, a total count and a
 * message, along with BaseBean's fields.
 */
package dalvetro.airbbag.lxm.hcy.buyorder

import dalvetro.airbbag.lxm.hcy.base.BaseBean

data class OrderData(
    val msg: String,
    val rows: List<Row>,
    val total: Int
) : BaseBean() {
    /**
     * One order row. Its status selects the adapter's label and buttons, and images is a
     * comma-separated list.
     */
    data class Row(
        val expressNum: String,
        val images: String,
        val orderSn: String,
        val remark: String,
        val status: Int,
        val taskTime: String,
        val totalFee: Double,
        val travelerFee: Double,
        val type: String,
        val typeId: String,
        val applyId: String,
        val userId: String
    )
}
