/*
 * Wraps one Data object holding a list of entries with author, text and images, plus a TotalX of
 * counts.
 */
package dalvetro.airbbag.lxm.hcy.Bean

import dalvetro.airbbag.lxm.hcy.base.BaseBean

data class SpeakBean(val data: Data): BaseBean() {
    data class Data(
        val dataList: List<DataX>,
        val total: TotalX
    ): BaseBean() {
        /**
         * images is a single String rather than a list.
         */
        data class DataX(
            val avatar: String,
            val content: String,
            val create_time: String,
            val images: String,
            val nick_name: String,
            val product_description: Int
        )
    }
}
