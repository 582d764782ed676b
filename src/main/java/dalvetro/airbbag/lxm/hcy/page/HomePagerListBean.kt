/*
 * Holds the parsed list response for the home page's trip list, with one Data entry for each trip
 * row that HomePagerListAdapter binds.
 */
package dalvetro.airbbag.lxm.hcy.page

import dalvetro.airbbag.lxm.hcy.base.BaseBean

data class HomePagerListBean(
    val data: List<Data>
) : BaseBean() {
    /**
     * The adapter multiplies timeLeftTillArrive by 1000, so it counts seconds. The fields ending
     * in _cn are used only when LanguageUtil reports Chinese.
     */
    data class Data(
        val arrival_time: Long,
        val avatar: String,
        val boarding_pass_image: String,
        val city_name: String,
        val flight_no: String,
        val from_city: String,
        val from_city_cn: String,
        val id: Int,
        val nick_name: String,
        val passport_image: String,
        val star_level: Int,
        val timeLeftTillArrive: Long,
        val to_city: String,
        val to_city_cn: String,
        val user_id: Int
    )
}
