package dalvetro.airbbag.lxm

/**
 * Keys shared across screens; changing a key's string breaks reads of values written under the old
 * string.
 */
object Constant {
    const val BAR_ALPHA = 0
    const val PUT_AUTHORIZATION = "userAuto"
    const val PUT_USER_ID = "userId"
    const val USER_AUTHORIZATION = "authorization"
    const val ID = "id"
    const val LOGIN_USER = "User"
    const val WEB_TYPE = "web_type"
    const val ALL_FANS_NAME_ID = "allvity_name_id"
    const val ALL_USER_NAME = "all_user_name"
    const val SHOW_FANS_TYPE = "show_fans_type"

    const val LOGIN_PHONE_CODE = "phoneCode"          //登录电话
    const val IM_SERVICE_NUM = "kefuchannelimid_983964"           //im 服务号码
    const val CITY_CODE = "county_city_code"          //选择城市 城市编码
    const val PHONE = "county_city_phone"          //选择城市 联系电话
    const val NAME = "county_city_name"            //选择城市 名称
    const val IMG = "county_city_img"            //选择城市 图片

    const val SP_VIP_ID = "sp_vip_id"                       //供应商id
    const val SP_VIP_IMG = "sp_vip_img"                       //供应商头像
    const val SP_VIP_NAME = "sp_vip_name"            //供应商名称


    const val TERMS_URL = "https://web.travelapp.example/service.html"    //协议
    const val PRIVACY_URL = "https://web.travelapp.example/privacy.html"    //隐私

    const val HTTP_CODE = "code"       //接口code
    /**
     * Success kept as both string and int so either form of the code field can be compared
     * directly.
     */
    const val HTTP_CODE_SUCCESS = "200"      //接口返回成功code  字符串
    const val HTTP_CODE_SUCCESS_INT = 200      //接口返回成功code  int
    const val HTTP_MSG = "msg"      //信息
    const val HTTP_DATA = "data"    //接口返回数据

    /**
     * Paging starts at 1, not 0.
     */
    const val PAGER_NUM = 1     //分页 page
    const val PAGER_SIZE = 200   //分页 size

    const val DEFAULT_IMG_URL = "http://data.imagehost.example/photo.png"   //默认图片


    const val ALL_AGREE = 1          //同意
    const val ALL_LIKE = 2        //取消


    /**
     * Type numbers repeat across groups (1 is used four times), so a number identifies a kind only
     * together with its group.
     */
    const val SELLER_PRAISELOG_TYPE = 1            //卖家点赞 type
    const val SELLER_POST_PRAISELOG_TYPE = 2           //卖家贴子点赞 type
    const val SELLER_COLLECTLOG_TYPE = 1            //卖家收藏 type
    const val POST_PRAISELOG_TYPE = 3              //贴子点赞 type
    const val DEMAND_PRAISELOG_TYPE = 1            //需求点赞 type
    const val DEMAND_COLLECTLOG_TYPE = 2            //需求收藏 type
    const val POST_COLLECTLOG_TYPE = 4            //贴子收藏 type
    const val POST_POST_PRAISELOG_TYPE = 4          //商品收藏
    const val GOODS_COLLECTLOG_TYPE = 3     //商品
}
