/*
 * Response model with a message and a list of entries, each holding names, ISO codes, a phone
 * code, currency and coordinates as strings.
 */
package dalvetro.airbbag.lxm.hcy.page

import dalvetro.airbbag.lxm.hcy.base.BaseBean

data class CityLoactionModel(

    val data: List<Data>,
    val msg: String


) : BaseBean() {

    /**
     * The count field is typed Any, so its JSON type is not fixed here.
     */
    data class Data(
        val capital: String,
        val count: Any,
        val createdAt: String,
        val currency: String,
        val flag: Int,
        val id: Int,
        val isHot: Int,
        val iso2: String,
        val iso3: String,
        val latitude: String,
        val longitude: String,
        val name: String,
        val nameCn: String,
        val phonecode: String,
        val updatedAt: String,
        val wikidataid: String
    )
}
