/*
 * Gathers shared compile-time constants: string keys, numeric type codes for collect and like
 * records, paging and response values, fee figures and fixed addresses. Each is a const val on a
 * singleton object, so uses are inlined at compile time and no state is held.
 */
package dalvetro.airbbag.lxm.hcy.util

object Constant {
    const val PUT_USER_ID = "userId"
    const val PUT_AUTHORIZATION = "userAuto"
    const val USER_AUTHORIZATION = "authorization"
    const val LOGIN_PHONE_CODE = "phoneCode"
    const val LOGIN_USER = "User"
    const val IMG = "county_city_img"
    const val NAME = "county_city_name"
    const val PHONE = "county_city_phone"
    const val ID = "id"
    const val ALL_USER_NAME = "all_user_name"
    const val ALL_FANS_NAME_ID = "allvity_name_id"

    const val CITY_CODE = "county_city_code"
    const val BAR_ALPHA = 0x00
    const val TERMS_URL = "https://terms-site.example/service.html"//服务协议

    const val PRIVACY_URL = "https://terms-site.example/privacy.html"//隐私协议

    const val IM_SERVICE_NUM ="kefuchannelimid_983964"//客服


    const val SHOW_FANS_TYPE = "show_fans_type"//查看粉丝 1：全部；2：粉丝榜
    /**
     * Collect-record types run from 1 to 4, with one distinct value per hall or post kind.
     */
    const val SELLER_COLLECTLOG_TYPE = 1//竞价大厅 1;
    const val DEMAND_COLLECTLOG_TYPE = 2//需求大厅
    const val GOODS_COLLECTLOG_TYPE = 3//商品大厅
    const val POST_COLLECTLOG_TYPE = 4//帖子
    /**
     * Praise types overlap: this and DEMAND_PRAISELOG_TYPE both equal 1, so a value of 1 alone
     * cannot tell them apart.
     */
    const val SELLER_PRAISELOG_TYPE = 1//点赞 竞价大厅
    const val DEMAND_PRAISELOG_TYPE = 1//通用点赞
    const val POST_PRAISELOG_TYPE = 3//通用点赞
    const val SELLER_POST_PRAISELOG_TYPE = 2
    const val POST_POST_PRAISELOG_TYPE = 4
    const val ALL_AGREE = 1//通用点赞
    const val ALL_LIKE = 2//通用点赞

    /**
     * Held as a fraction: 0.06 is 6 percent, so 100 times this rate gives 6.
     */
    const val SXF = 0.06 //手续费
    const val DBJ = 333.33//保证金

    const val SP_VIP_ID = "sp_vip_id"
    const val IS_SHOW_ONE_PAGER = "is_show_one_pager"
    const val SP_VIP_IMG = "sp_vip_img"
    const val SP_VIP_NAME = "sp_vip_name"

    //网页类型
    const val WEB_TYPE = "web_type"
    const val WEB_TYPE_NAME = "web_type_name"
    const val PAGER_NUM = 1//第几页
    const val PAGER_SIZE = 200//查询条数
    /**
     * The same success code in int and string form, for comparing against either a numeric or a
     * text code.
     */
    const val HTTP_CODE_SUCCESS_INT = 200
    const val HTTP_CODE_SUCCESS = "200"
    const val HTTP_CODE = "code"
    const val HTTP_MSG = "msg"
    const val HTTP_DATA = "data"//整个数据结构
    const val DEFAULT_IMG_URL = "http://data.media-site.example/photo.png"//默认图片
}
