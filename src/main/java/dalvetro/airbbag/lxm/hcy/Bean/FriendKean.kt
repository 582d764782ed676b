/*
 * Holds one user's profile as a read-only value. The outer class carries a single Data record and
 * inherits from BaseBean. Data groups the profile's counts, levels, flags, location and account
 * fields.
 */
package dalvetro.airbbag.lxm.hcy.Bean

import dalvetro.airbbag.lxm.hcy.base.BaseBean

/**
 * Because this is a data class, equals, hashCode, toString and copy use only the data property.
 * Anything declared in BaseBean is left out of them.
 */
data class FriendKean(val data: Data) : BaseBean() {

    /**
     * Every property is read-only and non-nullable. Fields typed Any accept a value of any kind,
     * so callers must check its type and cast it before use.
     */
    data class Data(
        val alipayAuth: Int,
        val amazingNum: Int,
        val avatar: String,
        val bindFacebook: Any,
        val bindGoogle: Any,
        val bindWeixin: Any,
        val birthday: Long,
        val cityId: Any,
        val cityName: Any,
        val countryId: Any,
        val countryName: Any,
        val createTime: Any,
        val creditcardAuth: Int,
        val distributionCountDown: String,
        val distributionId: Int,
        val distributionName: String,
        val email: Any,
        val experienceLevel: Int,
        val experienceLevelPercent: Int,
        val experienceUpgradeLeftval: Int,
        val extensionNum: Int,
        val facebookUnicode: Any,
        val fansNum: Int,
        val feibaoMoney: Int,
        val focusNum: Int,
        val googleUnicode: Any,
        val gpsX: Double,
        val gpsY: Double,
        val id: Int,
        val identyCode: Any,
        val introduction: String,
        val loginType: Any,
        val member: Int,
        val nationCode: String,
        val nickName: String,
        val passportAuth: Int,
        val password: Any,
        val phone: String,
        val setTraderpwd: Boolean,
        val sex: Int,
        val starLevel: Int,
        val stateId: Any,
        val stateName: Any,
        val updateTime: Any,
        val weixinUnicode: Any
    )
}
