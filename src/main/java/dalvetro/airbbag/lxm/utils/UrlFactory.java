/*
 * Networking code reads these server endpoint addresses as ready-made strings. Static initializers
 * run once, in textual order, when the class is first used; each joins BaseUrl.LOCAL, one or more
 * path segments from the top block and an endpoint name into a fixed string. After that the
 * strings change only if some code reassigns these public, non-final fields. Reassigning a segment
 * or BaseUrl.LOCAL later does not rebuild any URL already computed here. getUserInfoUrl is the
 * exception: it reads the current user code from MyApplication each time it is called.
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;

/**
 * Holds the relative path segments and the full endpoint URLs. Each URL is built by plain string
 * concatenation of BaseUrl.LOCAL, a segment and an endpoint name. Only the user info URL
 * (getUserInfoUrl) is built per request.
 */
public class UrlFactory {
    /**
     * Every segment ends in a slash, and no endpoint name below starts with one, so the segment's
     * slash is the only separator between itself and the name. Without it the words would run
     * together: "v1/index" + "getIndexData" gives "v1/indexgetIndexData". Nothing is inserted
     * after BaseUrl.LOCAL either, so that value must supply its own trailing slash.
     */
    public static String API = "api/";
    public static String USER = "v1/user/";
    public static String INDEX = "v1/index/";
    /**
     * Segments fall into an "api/..." family and a "v1/..." family, with some resources present in
     * both, such as demand, user and login. The private segments are read only by the initializers
     * in this class. The public ones can also be read or reassigned from outside, but reassignment
     * after initialization leaves every built URL unchanged.
     */
    private static String API_DEMAND = "api/demand/";
    /**
     * CATEGORY and API_CATEGORY hold identical text. GET_HOT_CAT is built from API_CATEGORY, and
     * GET_PRODUCT_BIG_LIST, GET_BANNER and GET_MALLS_BY_PAGE from CATEGORY, so all four start with
     * "api/category/".
     */
    private static String CATEGORY = "api/category/";
    private static String API_CATEGORY = "api/category/";
    public static String DEMAND = "v1/demand/";
    private static String API_USER = "api/user/";
    public static String PRODUCT = "v1/product/";
    public static String WECHAT = "v1/weixinpay/";
    public static String ALI = "v1/alipay/";
    private static String CAR = "v1/buyercart/";
    private static String ACCOUNT = "v1/useraccount/";
    private static String MEMBER = "v1/member/";
    /**
     * SYSTEM carries no "api/" or "v1/" prefix, so the notice URLs come out as BaseUrl.LOCAL +
     * "system/getSysNotice".
     */
    private static String SYSTEM = "system/";
    private static String PAY_CFG = "v1/paycfg/";
    private static String EVALUATE = "v1/evaluate/";
    /**
     * PASSING is never joined straight to BaseUrl.LOCAL; every use places it after API_DEMAND,
     * producing paths under "api/demand/passing/".
     */
    private static String PASSING = "passing/";
    private static String BALANCE = "api/balance/";
    private static String ORDER = "v1/order/";
    private static String HOBBY = "v1/hobby/";
    private static String API_PAY = "api/pay/";
    public static String V_LOGIN = "v1/login/";
    private static String AIRPORT = "v1/airport/";
    private static String POST = "v1/post/";
    private static String BIND = "v1/bind/";
    public static String LOGIN = "api/login/";
    public static String COUNTRIES = "api/countries/";
    public static String REGION = "v1/region/";
    public static String IMAGE = "img/";
    private static String API_COUPON = "api/coupon/";
    private static String API_TASK = "api/task/";

    /**
     * URL fields must stay below the segments. A static initializer may not name a later static
     * field by its simple name, which is a compile error. Reaching the field as UrlFactory.X would
     * compile but read null, and the text "null" would end up inside the URL. Each value also
     * takes whatever BaseUrl.LOCAL holds at the moment this class initializes.
     */
    public static String GET_BANNER_DETAILS = BaseUrl.LOCAL + INDEX + "getBannerById";// 获得指定id广告banner
    public static String GET_INDEX_DATA = BaseUrl.LOCAL + INDEX + "getIndexData";
    public static String GET_HOT_CAT = BaseUrl.LOCAL + API_CATEGORY + "getIsHotLevelCategory";// 获得热门分类
    public static String GET_PERSONAL = BaseUrl.LOCAL + INDEX + "getPersonalProducts";//获得个性商品
    public static String UPLOAD_IMAGE = BaseUrl.LOCAL + IMAGE + "upload";// 图片上传接口
    public static String GET_SMSIDENTY_CODE = BaseUrl.LOCAL + LOGIN + "sendSmsNewFeiBao";
    public static String REGISTER_BU_PHONE = BaseUrl.LOCAL + LOGIN + "register";//根据手机注册
    public static String LOGIN_BY_PHONE =BaseUrl.LOCAL + LOGIN + "loginByUserNameAndPaddword";   //根据用户名和密码登录
    public static String GET_ALL_COUNTRYS = BaseUrl.LOCAL + COUNTRIES + "getAllCountrys"; //获得所有国家
    public static String GET_COUNTRY_PROVINCE = BaseUrl.LOCAL + COUNTRIES + "getStatesByCountryId";//获取所在国家的所有省份
    public static String GET_PROVINCE_CITY =  BaseUrl.LOCAL + COUNTRIES + "getCitiesByStateId";//获取所在省份的所有城市
    public static String CHANGE_MOBIL =   BaseUrl.LOCAL + API_USER + "changeMobile";//修改用户手机号
    /**
     * This uses V_LOGIN ("v1/login/"), whereas the phone and mail login URLs use LOGIN
     * ("api/login/"). Picking the wrong one of these two public segments still compiles but
     * targets the other path family.
     */
    public static String CHANGE_PASSWORD = BaseUrl.LOCAL +V_LOGIN+"changePasswd";//修改密码
    /**
     * API is the bare "api/" prefix with no resource folder, so this gives BaseUrl.LOCAL +
     * "api/getBackPasswd".
     */
    public static String BACK_PASSWD = BaseUrl.LOCAL +API+"getBackPasswd";//找回密码
    public static String BING_THIRD_PART = BaseUrl.LOCAL + LOGIN + "bindThirdPart";// 绑定第三方登录
    public static String GET_USER = BaseUrl.LOCAL + V_LOGIN + "getUser";// 获取用户信息
    public static String GET_SHIP_ADDR_LIST = BaseUrl.LOCAL + USER + "getShipAddrList";//获取用户的收货地址
    public static String ADD_UPDATE_SHIP_ADDR = BaseUrl.LOCAL + USER + "addOrModifyShipAddr";//添加或修改用户的收货地址
    public static String DEL_SHIP_ADDR = BaseUrl.LOCAL + USER + "deleteShipAddr";//删除收货地址
    /**
     * An endpoint name can carry its own extra path level: API_USER + "passport/queryById" gives
     * "api/user/passport/queryById".
     */
    public static String GET_PASSPORT = BaseUrl.LOCAL + API_USER + "passport/queryById";//获取用户对应的护照信息
    public static String ADD_UPDATE_PASSPORT = BaseUrl.LOCAL + API_USER + "passport/insertAndUpdate";//添加/修改护照信息
    /**
     * The resulting string equals GET_SELLER_OUT_PRODUCT, since both are PRODUCT +
     * "getSellerProducts", so the URL alone does not distinguish the two listings.
     */
    public static String GET_SELLER_PRODUCT_LIST = BaseUrl.LOCAL + PRODUCT + "getSellerProducts";//获取我上架的商品
    public static String ADD_UPDATE_PRODUCT = BaseUrl.LOCAL + PRODUCT + "saveOrUpdateSellerProduct";//新增或者修改商品
    public static String DEL_PRODUCT = BaseUrl.LOCAL + PRODUCT + "delSellerProduct";//商品下架
    public static String GET_PRODUCT_BIG_LIST = BaseUrl.LOCAL + CATEGORY + "getTheFirstLevelCategory"; //获取一级商品信息
    public static String PRAISE_SELLER_PRODUCT = BaseUrl.LOCAL + PRODUCT + "praiseSellerProduct";//点赞商品
    public static String GET_CREDIT = BaseUrl.LOCAL + USER + "getUserCreditcard";//获取用户信用卡信息
    public static String ADD_UPDATE_CREDIT = BaseUrl.LOCAL + USER + "addOrModifyCreditcard";//添加或修改用户的信用卡
    /**
     * The "v1/login/" text is written inline here rather than taken from V_LOGIN. The result
     * equals V_LOGIN + "getTLSign", but editing V_LOGIN's initializer would not carry over to this
     * field.
     */
    public static String GET_USER_SIGN = BaseUrl.LOCAL + "v1/login/getTLSign";  // 获取用户签名
    /**
     * Demand deletion here goes to "api/demand/deleteDemand". DELETE_BUYER_DEMAND further down
     * uses DEMAND instead and lands under "v1/demand/".
     */
    public static String DEL_DEMAND = BaseUrl.LOCAL + API_DEMAND + "deleteDemand";      // 删除需求
    public static String ADD_OR_UPDATE_TRIP = BaseUrl.LOCAL+USER+"addOrUpdateTravel";  // 录入行程
    public static String GET_TRIP = BaseUrl.LOCAL+USER+"getTravelsByUid";// 获取行程
    public static String DEL_TRIP = BaseUrl.LOCAL + USER + "deleteTravel";// 删除单个行程
    /**
     * Three parts are joined here: "api/demand/" + "passing/" + "addOrUpdatePassing" gives
     * "api/demand/passing/addOrUpdatePassing".
     */
    public static String ADD_UPDATE_PASSING = BaseUrl.LOCAL  + API_DEMAND+PASSING+ "addOrUpdatePassing";//录入或修改捎带信息
    public static String GET_PASSING_BU_UID = BaseUrl.LOCAL  + API_DEMAND+PASSING+ "myPassingsByuserIdPage";//  获得根据用户id 获得捎带记录
    /**
     * Unlike its neighbours, this passing endpoint sits under USER, giving
     * "v1/user/deletePassing", not the "api/demand/passing/" path.
     */
    public static String DELETE_PASSING = BaseUrl.LOCAL  + USER+ "deletePassing";// 删除捎带记录
    public static String GET_SEARCH_KEYWORDS = BaseUrl.LOCAL + PRODUCT + "getSearchKeywords";// 获得搜索关键字
    public static String DEL_SEARCH_KEYWORDS = BaseUrl.LOCAL + PRODUCT + "deleteKeywords";// 删除搜索关键字
    public static String SEARCH_PRODUCTS = BaseUrl.LOCAL + PRODUCT + "searchProducts";// 搜索商品
    public static String ALI_PAY = BaseUrl.LOCAL +ALI+"getAlipayParam";//获取支付宝的参数
    public static String WECHAT_PAY = BaseUrl.LOCAL +WECHAT+"getWxpayParam";//微信支付
    public static String PAY_PAL =  BaseUrl.LOCAL +API_PAY+"paypal/notify";//paypal支付
    public static String GET_RECOMMEND_PRODS  = BaseUrl.LOCAL + PRODUCT + "getRecommendProds";//获得推荐商品列表
    public static String GET_DEMAND_LIST  = BaseUrl.LOCAL + API_DEMAND + "searchDemand";//获得需求单列表
    public static String GET_RECOMMEND_USER  = BaseUrl.LOCAL + API_DEMAND + "getIntentionUsers";//获得推荐人列表
    public static String CONFIRM_INVT_USER  = BaseUrl.LOCAL + API_DEMAND + "checkConfirmInvtUser";//确认邀请
    public static String GET_SUGGEST_AREAS  = BaseUrl.LOCAL + DEMAND + "getSuggestAreas";//获得建议收货地址
    public static String HELP_BUY_ADDRECEIPT  = BaseUrl.LOCAL + API_DEMAND + "helpBuyerAddReceipt";//代购添加小票
    /**
     * The "buyerProduct/" level lives inside the endpoint name, not in a segment field. The same
     * prefix is repeated in CONFIRM_RECEIVE_PRODUCT, the product-order check, cancel and delete
     * URLs, and the shop and seller-recommend URLs.
     */
    public static String BUY_PRODUCT  = BaseUrl.LOCAL + API_DEMAND + "buyerProduct/buyProduct";//店内购买
    public static String GET_SELLER_PRODUCT = BaseUrl.LOCAL + PRODUCT + "getSellerProductList";//获取上架的商品
    public static String GET_AIRPORT_LIST = BaseUrl.LOCAL + AIRPORT + "getAirportList";//获取机场列表
    public static String GET_TRAVEL_LIST = BaseUrl.LOCAL + AIRPORT + "getUserTravelList";//获取我的行程
    public static String GET_ALL_DEMAND_ORDERS = BaseUrl.LOCAL + API_DEMAND + "getAllDemandOrders";//获取代购订单列表
    public static String GET_BUY_BEHALF_ORDERS = BaseUrl.LOCAL + ORDER + "getBuyerOrders";//获取代购单列表
    public static String GET_EXPRESS_LIST = BaseUrl.LOCAL + ORDER + "getExpressList";//获取快递列表
    public static String CANCEL_DEMAND_ORDER = BaseUrl.LOCAL + API_DEMAND + "cancelDemandOrder";//取消需求单
    public static String GET_BUYER_PRODUCT_LIST = BaseUrl.LOCAL + ORDER + "getBuyerPorducts";//获取捎带订单
    public static String GET_INTEREST_LIST = BaseUrl.LOCAL + HOBBY + "getHobbyList";//获取兴趣爱好列表
    public static String BINDING_PHONE = BaseUrl.LOCAL + BIND + "bindMobile";//绑定手机号
    public static String ADD_UPDATE_POST = BaseUrl.LOCAL + POST + "addOrUpdatePost";//发帖
    public static String DEL_POST = BaseUrl.LOCAL + POST + "delPost";//删除帖子
    public static String MY_POST = BaseUrl.LOCAL + POST + "getMyPostList";//获取我的帖子列表
    public static String GET_POSTS_CAT = BaseUrl.LOCAL + POST + "getPostCatList";//获取帖子的分类
    public static String GET_POSTS_LIST = BaseUrl.LOCAL + POST + "getPostList";//获取帖子列表
    public static String GET_POST_BY_ID = BaseUrl.LOCAL + POST + "getPostById";//获取帖子详情
    public static String PRAISE_POST = BaseUrl.LOCAL + POST + "praisePost";//点赞帖子
    /**
     * Receipt confirmation exists on three separate paths: "api/demand/confirmReceiptDemand" here,
     * "api/demand/buyerProduct/confirmReceiveProduct" for goods orders, and
     * "api/demand/passing/passingConfirmReceive" for passing orders.
     */
    public static String CONFIRM_RECEIPT = BaseUrl.LOCAL + API_DEMAND + "confirmReceiptDemand";//确认收货
    public static String ADD_EVALUATE = BaseUrl.LOCAL + EVALUATE + "addEvaluate";//提交评价
    public static String PRAISE_DEMAND = BaseUrl.LOCAL + DEMAND + "praiseDemand";//点赞需求
    public static String PRODUCT_DETAIL = BaseUrl.LOCAL + PRODUCT + "getProductDetail";//获取商品详情
    public static String GET_MY_FANS =  BaseUrl.LOCAL + USER + "getMyFans";//获取我的粉丝
    public static String GET_MY_FOLLOW =  BaseUrl.LOCAL + USER + "getMyInterestUser";//获取我的关注

    public static String ADD_FOLLOW =  BaseUrl.LOCAL + USER + "addUserFans";//关注别人
    public static String IS_FANS =  BaseUrl.LOCAL + USER + "hasFansRelation";//查询是否已关注TA
    public static String GET_SELLER_OUT_PRODUCT = BaseUrl.LOCAL + PRODUCT + "getSellerProducts";// 获取我上架且已下架的商品
    public static String POLISH_PRODUCT = BaseUrl.LOCAL + PRODUCT + "polishProduct";//抛光商品
    public static String CONFIRM_RECEIVE_PRODUCT = BaseUrl.LOCAL + API_DEMAND + "buyerProduct/confirmReceiveProduct";//确认收货
    public static String GET_SOLD_PRODUCT_STATUS = BaseUrl.LOCAL + PRODUCT + "getSoldProductsByStatus";//根据订单购买状态获取卖出的商品
    /**
     * The endpoint name "submitExpressInfo" is shared with SUBMIT_PASSING_LOGITICS and its _V2URL
     * form. Only the segment separates them: "v1/product/", "v1/user/" and "api/user/"
     * respectively.
     */
    public static String SUBMIT_PRODUCT_LOGITICS = BaseUrl.LOCAL + PRODUCT + "submitExpressInfo";//提交商品订单物流信息
    public static String GET_MY_DEMAND_DETAILS = BaseUrl.LOCAL + API_DEMAND + "getDemandById" ;// 获取我的需求单详情

    public static String HELP_BUY_CANCEL_DEMAND = BaseUrl.LOCAL + DEMAND + "helpBuyerCancelDemand";// 买手取消需求单接口

    public static String ALERT_BUY_RECEIVE_PRODUCT = BaseUrl.LOCAL + DEMAND + "alertBuyerReceiveProduct";//提醒买手接单
    public static String GET_BUYER_DEMAND_DETAILS = BaseUrl.LOCAL + DEMAND + "getBuyerDemandDetail";// 获得买手提的需求详情

    public static String DELETE_BUYER_DEMAND = BaseUrl.LOCAL + DEMAND + "helpBuyerDelDemand";     // 买手删除需求单

    public static String GET_PRODUCT_ORDER_DETAILS = BaseUrl.LOCAL + PRODUCT + "productOrderDetail" ;// 货物订单详情

    public static String ALERT_BUY_SEND_PRODUCT = BaseUrl.LOCAL + DEMAND + "alertHelpBuyerSendProduct";// 提醒买家寄出商品

    public static String  SEARCH_POSTS  =  BaseUrl.LOCAL + POST + "searchPosts";// 搜索帖子

    public static String GET_SEARCH_PAGED = BaseUrl.LOCAL + PRODUCT + "getSearchPageAd"; //获取搜索页广告

    /**
     * Every cart URL, including SHOPNUM near the end, is built from the private CAR segment, so
     * all of them share the "v1/buyercart/" path.
     */
    public static String GET_CAR_LIST    = BaseUrl.LOCAL + CAR + "getBuyerCartProducts";//购物车列表
    public static String ADD_CAR    = BaseUrl.LOCAL + CAR + "addBuyerCart";//添购物车
    public static String DEL_CAR    = BaseUrl.LOCAL + CAR + "delBuyerCart";//删除购物车

    public static String GET_REPORT_TYPE =  BaseUrl.LOCAL + USER + "getComplaintCats";//查询举报举报内容
    public static String REPORT_POST =  BaseUrl.LOCAL + USER + "saveComplaintInfo";//帖子举报

    public static String SAVE_USER_GPS = BaseUrl.LOCAL + USER + "saveGpsXy";//定位

    public static String GET_ACCOUNT =  BaseUrl.LOCAL + ACCOUNT + "getUserAccount";//获取我的钱包
    /**
     * The "api/" prefix is written inline here and in LOG_OUT. The result matches API +
     * "editRemark", but it does not follow edits to API's initializer.
     */
    public static String EDIT_REMARK =  BaseUrl.LOCAL + "api/editRemark";//修改备注
    public static String GET_ACCOUNT_LOG =  BaseUrl.LOCAL + ACCOUNT + "getAccountLogs";//获取提现的log
    public static String SAVE_SUGGESTION =  BaseUrl.LOCAL + USER + "saveSuggestion";//提交意见反馈
    public static String RECHAGE = BaseUrl.LOCAL +  API_USER + "recharge";
    public static String GET_MEMBER_DESC = BaseUrl.LOCAL + MEMBER + "getMemberDescription";//获取关于会员描述
    public static String ALERT_HELP_BUYER_SEND = BaseUrl.LOCAL + DEMAND + "alertHelpBuyerSendReceipt";

    public static String CHECK_USER_IDENTY_CODE = BaseUrl.LOCAL + LOGIN + "checkUserIdentyCode";//通过验证码验证手机
    public static String PAY_FEE= BaseUrl.LOCAL + PAY_CFG + "getPayFee";//获取实时商品费用

    public static String GET_GLOBAL_CITY = BaseUrl.LOCAL + REGION + "getAllCitys";//获取全球城市列表
    public static String GET_GLOBAL_HOT_CITY = BaseUrl.LOCAL + REGION + "getHotCitys";//获取全球热门城市列表

    public static String GET_LOG_LIST = BaseUrl.LOCAL + ORDER + "getMyExpress";//获取物流列表
    public static String GET_MSG_LIST = BaseUrl.LOCAL + SYSTEM + "getSysNotice";//获取消息列表
    public static String   GET_MES_BY_ID= BaseUrl.LOCAL + SYSTEM + "getSysNoticeById";//获取消息详情列表
    public static String GET_TRAVEL_STATUS = BaseUrl.LOCAL + USER + "getTravelDestinationCityId";//获取是否开通该城市服务
    public static String EMAIL_LOGIN = BaseUrl.LOCAL + LOGIN + "loginByMail";//邮箱登陆
    public static String EMAIL_REGISTET = BaseUrl.LOCAL + LOGIN + "registerByMail";//邮箱注册
    public static String GET_EMAIL_CODE = BaseUrl.LOCAL + LOGIN + "getMailIdentyCode";//获取邮箱验证码

    /**
     * Both price-change URLs use the PAY_CFG segment ("v1/paycfg/"). A separate
     * commission-reduction endpoint, PRICE_HIGH_TO_LOW, lives under API_DEMAND instead.
     */
    public static String DEMAND_RAISE_PRICE = BaseUrl.LOCAL + PAY_CFG + "demandRaisePrice";//加价

    public static String DEMAND_REDUCE_PRICE = BaseUrl.LOCAL + PAY_CFG + "demandReducePrice";//降佣金

    public static String  PRICE_CONFIRM  =  BaseUrl.LOCAL + DEMAND + "priceConfirm";//加价或者降佣金后的确认

    public static String  PRICE_CONFIRM_STATUS  =  BaseUrl.LOCAL + DEMAND + "getPriceConfirmStatus";//加价或者降低佣金后的买家确认

    public static String BUYER_CONFIRM_PRICE = BaseUrl.LOCAL+DEMAND+"buyerConfirmPriceStatus";// 需求单改价后双方确认结果接口

    public static String GET_RATING = BaseUrl.LOCAL+EVALUATE+"getMyEvalutors";//获取评价列表

    public static String BALANCE_PAY = BaseUrl.LOCAL+API_PAY+"payByBalance";// 余额支付

    public static String TRADER_PASSWORD = BaseUrl.LOCAL+BALANCE+"updateBalancePassword";// 设置交易密码

    public static String  GET_PASSING_BY_LIST  =  BaseUrl.LOCAL + API_DEMAND +PASSING+ "getPassingByList"; //获取  捎带 列表信息

    public static String  CANCEL_BRING_ORDER  =  BaseUrl.LOCAL + API_DEMAND +PASSING+ "cancelPassingOrder"; //取消 捎带 订单

    public static String GET_HELP_ORDER_LIST = BaseUrl.LOCAL+USER+"getMyPassing";// 获取我要捎带的订单
    public static String PASSING_ADD_INTENT = BaseUrl.LOCAL + API_DEMAND +PASSING+ "passingAddIntentUserInfo";//捎带详情页面，提交
    public static String SAVE_PASSING_CERT_IMGS = BaseUrl.LOCAL + USER + "savePassingCertImgs";//添加订单图片信息
    public static String CONFIRM_PASSING = BaseUrl.LOCAL + API_DEMAND +PASSING+ "confirmPassing";//确认捎带
    public static String GET_BRING_ORDER_DETAILS= BaseUrl.LOCAL + API_DEMAND +PASSING+ "myPassingsByuserIdDetails";//获取我要捎带订单详情
    public static String GET_BRING_ORDER_INFO = BaseUrl.LOCAL + API_DEMAND +PASSING+ "getPassinginfoById";//捎带详情页面
    public static String GET_HELP_ORDER_DETAILS= BaseUrl.LOCAL + USER +"getIntentPassinginfoById";//获取我的捎带订单详情
    public static String PASSING_READY_SEND = BaseUrl.LOCAL +USER+"passingReadySend";//提醒捎带寄出
    public static String SUBMIT_PASSING_LOGITICS = BaseUrl.LOCAL + USER + "submitExpressInfo";//提交捎带订单物流信息
    public static String PASSING_RAISE_PRICE = BaseUrl.LOCAL + PAY_CFG + "passingRaisePrice";//捎带区分（0重量 1数量）和数量查询捎带佣金
    public static String ALERT_PASSING_SEND = BaseUrl.LOCAL + API_DEMAND +PASSING+ "alertPassingSend";//捎带提醒买家发货
    public static String PASSING_PAY_FEE = BaseUrl.LOCAL + USER + "passingPayFeeModify";//买手更改商品价格和数量
    public static String PASSING_CAN_SEND_INTENT = BaseUrl.LOCAL + API_DEMAND +PASSING+ "passingCanSendIntent";//检查捎带是否能继续提交需求
    public static String IS_CHECK_PHONE = BaseUrl.LOCAL + LOGIN + "checkPhone";//检查手机号是否已经存在
    public static String PHONE_CODE_LOGIN = BaseUrl.LOCAL + LOGIN + "loginByPhoneAndCode";//手机号验证码登陆
    public static String FIND_BY_UNIONID = BaseUrl.LOCAL + LOGIN + "findByUnionId";//检查微信或者qq是否已经注册过
    public static String BIND_THIRD_PHONE = BaseUrl.LOCAL + API + "bindThirdPartToPhone";//第三方登陆绑定手机号
    public static String GET_BANNER = BaseUrl.LOCAL + CATEGORY + "getBannerByType";//获取全球云仓库里面的banner
    public static String LOG_OUT = BaseUrl.LOCAL + "api/logout";//退出登录
    public static String GET_USER_ACCOUT = BaseUrl.LOCAL + BALANCE + "getBalanceInfo";//我的余额
    public static String CHECK_PAY_PASSWORD = BaseUrl.LOCAL + BALANCE + "checkPassword";//检查支付密码

    public static String CHECK_SELLER_STATUS = BaseUrl.LOCAL + API_DEMAND + "buyerProduct/checkSellerProductStatus";//检查商品状态
    public static String CANCEL_PRODUCT_ORDER = BaseUrl.LOCAL + API_DEMAND + "buyerProduct/cancelProductOrder";//取消货物订单
    public static String DELETE_PRODUCT_ORDER = BaseUrl.LOCAL + API_DEMAND + "buyerProduct/delProductOrder";//删除货物订单
    public static String GET_EXPRESS_INFO = BaseUrl.LOCAL + API_DEMAND + "logistics/getExpressInfo";//货物物流信息

    public static String GET_HOT_AIRPORT_LIST = BaseUrl.LOCAL + AIRPORT + "getAirportListTwo";//热门行程
    public static String ALERT_HELP_BUYER_SEND_PRODUCT = BaseUrl.LOCAL + API_DEMAND + "buyerProduct/alertHelpBuyerSendProduct";// 买家提醒捎带发货
    public static String PASSING_CONFIRM_RECEIVE = BaseUrl.LOCAL + API_DEMAND + PASSING + "passingConfirmReceive";//确认收货
    public static String GET_PRODUCT_DETAILS = BaseUrl.LOCAL + API_DEMAND + "getProductDetails";//需求单详情

    public static String ADD_DEMAND_TO_PRODUCTS = BaseUrl.LOCAL + API_DEMAND + "addDemandProductsToProductIds";//加入产品圈

    /**
     * IS_LOGIN and HEARTBEAT sit directly on the bare API prefix, giving "api/isLogin" and
     * "api/heartbeat" after BaseUrl.LOCAL.
     */
    public static String IS_LOGIN = BaseUrl.LOCAL + API + "isLogin";//是否已经登陆
    public static String HEARTBEAT = BaseUrl.LOCAL + API + "heartbeat";//心跳

    /**
     * These coupon URLs and CHECK_COUPON_STATUS and GET_COUPON are the only fields built from
     * API_COUPON.
     */
    public static String GET_EXTENSION = BaseUrl.LOCAL + API_COUPON + "extension";//推広二维码
    public static String GET_INVITE_FRIENDS = BaseUrl.LOCAL + API_COUPON + "inviteFriends";// 邀请好友排行榜
    public static String GET_INVITE_RANKLIST = BaseUrl.LOCAL + API_COUPON + "inviteLeaderboard";// 邀请奖品排行榜
    public static String GET_MY_COUPON = BaseUrl.LOCAL + API_COUPON + "myCoupons";//我的优惠券
    public static String HORSE_RACELAMP = BaseUrl.LOCAL + API_COUPON + "horseRaceLamp";//跑马灯
    /**
     * The literal "api/countries/" has the same text as the COUNTRIES segment used by the other
     * country URLs.
     */
    public static String GET_COUNTRY_ID_NAME =  BaseUrl.LOCAL + "api/countries/getCountryIdToName";//根据国家Id获取国家的code，名字
    public static String CHECK_COUPON_STATUS = BaseUrl.LOCAL + API_COUPON + "checkCouponStatus";//检查新人优惠券是否已经使用
    public static String GET_COUPON = BaseUrl.LOCAL + API_COUPON + "getCoupon";//点击弹幕获取优惠券
    public static String USER_WITHDRAW = BaseUrl.LOCAL+ API_USER +  "insertReflectOrder";//用户提现请求
    public static String CHECK_DISTRIBUTION = BaseUrl.LOCAL + API_USER + "checkDistributionBool";//查看是否开通分销
    public static String UPDATE_SELL_COUNTRY = BaseUrl.LOCAL + API_USER + "updateDistributionDetails";//修改分销所在国家
    public static String WITHDRAWAL_METHODS = BaseUrl.LOCAL + API_USER + "withdrawalMethods";//获取提现方式
    public static String GET_ALL_REFLECT= BaseUrl.LOCAL + API_USER + "getAllReflectOrderPage";//分页获取提现订单
    /**
     * The name adds two more path levels after API_USER, so this and the query URL below end in
     * ".../transferAuth/apply" and ".../transferAuth/query" under "api/user/".
     */
    public static String  WECHAT_TRANSFER_AUTH_APPLY = BaseUrl.LOCAL +API_USER + "wechat/transferAuth/apply";//微信商家转账授权申请
    public static String  WECHAT_TRANSFER_AUTH_QUERY  = BaseUrl.LOCAL +API_USER + "wechat/transferAuth/query";//查询授权申请状态
    /**
     * This is the only field built from API_TASK, giving "api/task/taskPage".
     */
    public static String GET_TASK=BaseUrl.LOCAL+API_TASK+"taskPage";
    public static String CHECK_PASSPORT_STATUS= BaseUrl.LOCAL + API_USER + "passport/checkPassportStatus";
    public static String GET_SHOP_LIST= BaseUrl.LOCAL + API_DEMAND + "buyerProduct/shopList";//获取多个卖手
    public static String GET_SELLER_RECOMMEND = BaseUrl.LOCAL + API_DEMAND + "buyerProduct/sellerProductRecommend";//卖家推荐商品
    public static String GET_DEPOSIT_TASK = BaseUrl.LOCAL + API_DEMAND + PASSING + "depositByuserIdPage";// 我抢的捎带令单交定金
    /**
     * Not to be confused with DEMAND_REDUCE_PRICE: this reduction goes to
     * "api/demand/commissionReduction", while that one goes to "v1/paycfg/demandReducePrice".
     */
    public static String PRICE_HIGH_TO_LOW = BaseUrl.LOCAL + API_DEMAND + "commissionReduction";// 降低佣金
    public static String SHOPNUM = BaseUrl.LOCAL + CAR + "countCart"; //购物车数量
    /**
     * No segment field exists for "v1/rapidApi/", so that path is written inline.
     */
    public static String CURRENCY_CONVERT = BaseUrl.LOCAL + "v1/rapidApi/currencyConvert";//货币汇率
    public static String GET_MALLS_BY_PAGE = BaseUrl.LOCAL + CATEGORY + "getMallsByPage";//获取中国商城列表
    /**
     * Built on each call, so the path ends in the code of the user signed in at that moment.
     */
    public static String getUserInfoUrl() {
        // The user code is appended after the final slash at call time, so a code of 42 gives
        // BaseUrl.LOCAL + "api/getUserInfo/42". If getUserCode returned null, Java string
        // concatenation would append the text "null" instead.
        return BaseUrl.LOCAL + "api/getUserInfo/"+MyApplication.getUserCode();//获取用户信息
    }
    /**
     * A static field declared after the method is still initialized in textual order after every
     * field above. Method placement has no effect on that order. This and the next fields write
     * the "api/user/" text inline instead of using API_USER.
     */
    public static String GET_CONFIG_VALUES = BaseUrl.LOCAL + "api/user/getConfigValueByConfigKey";//获取配置结果
    /**
     * Each _V2URL field repeats an endpoint name from an earlier field but under "api/user/"
     * instead of "v1/user/". For example, SAVE_PASSING_CERT_IMGS is "v1/user/savePassingCertImgs"
     * while this one is "api/user/savePassingCertImgs". Both exist side by side, so callers pick
     * the path by which field they read.
     */
    public static String SAVE_PASSING_CERT_IMGS_V2URL = BaseUrl.LOCAL + "api/user/savePassingCertImgs";
    public static String PASSING_READY_SEND_V2URL = BaseUrl.LOCAL +"api/user/passingReadySend";//提醒捎带寄出
    public static String SUBMIT_PASSING_LOGITICS_V2URL = BaseUrl.LOCAL + "api/user/submitExpressInfo";//提交捎带订单物流信息
    /**
     * The "v1/user/addOrUpdateTravel" form remains available as ADD_OR_UPDATE_TRIP; this one
     * targets "api/user/addOrUpdateTravel".
     */
    public static String ADD_OR_UPDATE_TRIP_V2URL = BaseUrl.LOCAL+"api/user/addOrUpdateTravel";  // 录入行程
}
