/*
 * Holds the string keys that tag events passed between screens, grouped loosely by feature such as
 * search, login, payment and a helper screen. The class only declares public static final String
 * fields and has no methods or state. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it, and a changed value takes effect there only after that
 * class is recompiled.
 */
package dalvetro.airbbag.lxm.broadcast;

/**
 * Keys are told apart by their string value, not by the field name, so two fields given the same
 * value could not be told apart as keys; every value here is currently distinct.
 */
public class EventBusManager {
    public static final String COLLECT = "collect";
    public static final String PAY_RESULT = "";
    /**
     * The field name and its value differ; the key that actually travels is update_data.
     */
    public static final String UPDATE_PWD = "update_data";

    public static final String SEARCH_TYPE = "search_type";
    public static final String SEARCH_POST = "search_post";
    public static final String SEARCH_PRODUCT = "search_product";
    public static final String SEARCH_BUY = "search_buy";
    /**
     * SEARCH_BUY2 and SEARCH_BUY22 differ only in where the extra 2s sit in the value
     * (search_buy22 versus search_bu22y), so a slip in a raw string would match the other key or
     * none.
     */
    public static final String SEARCH_BUY2 = "search_buy22";
    public static final String SEARCH_BUY22 = "search_bu22y";
    /**
     * SEARCH_LIKE carries a search_buy-style value, so it is matched as search_buy33333 and not by
     * anything containing its field name.
     */
    public static final String SEARCH_LIKE = "search_buy33333";
    public static final String SEARCH_LIKE22 = "se22arch_buy33333";
    public static final String SEARCH_BUY23333 = "search_buy223333";

    public static final String SUBMIT_ELECT = "submit_elect";
    public static final String USER_INFO = "user_info";
    public static final String WECHAT_TRANSFER_AUTH = "wechat_transfer_auth";
    public static final String ALERT_BUYER_CONFIRM_PRICE = "confirmPrice";

    public static final String MANAGE_COLLECT = "manage_collect";

    public static final String SEARCH_DEMAND = "searchDemand";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String DEL_FRIEND_MSG = "del_friend_msg";
    public static final String RE_USER_MSG = "re_user_msg";
    public static final String RE_USER_MSG2 = "re_user_msg2";
    public static final String ALERT_PRODUCT = "alert_product";
    public static final String PICTURE_ADDRESS = "pictureAddress";
    public static final String REFRE_CAR = "refresh_car";
    public static final String SUBMIT_CAR_BEAUTY = "submit_car_beauty";

    public static final String RECHARGE_SUCCESS = "recharge_success";
    public static final String PAY_SUCCESS = "pay_success";
    public static final String REFRESH_ORDER_PAY = "order_pay";
    public static final String SUBMIT_LOGISTICS = "submit_logistics";
    public static final String SUBMIT_BEAUTY = "submit_beauty";
    public static final String REFRESH_MAIN = "refresh_main";
    public static final String SEND_MES_CONFIRM = "sendMesConfirm";
    public static final String PASSING_PRICE = "passingPrice";
    public static final String DIFFERENCE_PRICE_TICK = "differencePriceTick";
    public static final String DIFFERENCE_PRICE = "DIFFERENCE_PRICE";
    /**
     * IM_SUCCESS is sent as login_im while LOGIN_IM_SIGN below is loginIM; the two differ in case
     * and underscore and are separate keys.
     */
    public static final String IM_SUCCESS = "login_im";
    public static final String COUNTRY = "country";
    public static final String LOGIN_IM_SIGN = "loginIM";
    public static final String EDIT_BRING_ORDER = "editBringOrder";
    public static final String SEND_IM = "send_im";
    public static final String SUBMIT_FOOD = "submit_foods";
    public static final String SEND_CONTACTS = "sendContacts";
    /**
     * The value is close_app, so code comparing raw strings must use that and not the field name.
     */
    public static final String CLOSE_LOGIN = "close_app";
    public static final String CURR_MOST_POPULAR_CAT = "curr_most_popular_cat";
    public static final String GET_CATEGORY = "getCategory";
    public static final String REFRESH_NUM = "refreshNum";
    public static final String SET_CURR_MENU = "setCurrMenu";
    public static final String SET_CURR_CHAT = "setCurrChat";
    public static final String CURR_CATEGORY = "curr_category";
    public static final String USER_KICK_OUT = "userKickOut";
    public static final String USER_KICK_OUT2 = "userKickOut2222";
    public static final String OPEN_APP_GOODS = "openAppGoods";
    public static final String EXTENSION_NUM = "extensionNum";
    public static final String ISLOGIN = "isLogin";

    public static final String RECREATE = "recreate";
    public static final String FINISH = "finish";
    public static final String CLEAR_ADDRESS = "clearAddress";
    public static final String FABUlOUS = "fabulous";
    public static final String DISTRIBUTIONID = "distributionId";
    public static final String REFRESH_MESSAGE = "refreshMessage";
    public static final String MY_FANS = "myFans";
    public static final String MY_INTEREST_USER = "myInterestUser";
    public static final String CHANGE_USER_NAME = "change_user_name";
    public static final String OUT_LOGIN = "outLogin";
    public static final String OUT_LOGIN2 = "outLogin2";
    public static final String CANCEL_RELEASE = "cancel_release";
    public static final String SELECT_ADDRESS = "selectAddress";

    /**
     * EXIT_APP holds editApp, which is also distinct from editBringOrder above.
     */
    public static final String EXIT_APP = "editApp";
    public static final String TRIP_POP = "trip_pop";
    public static final String QI_HELPER_DEL_IMG = "qi_helper_del_img";
    public static final String QI_HELPER_ADD_DEL = "qi_helper_add_del";
    public static final String CONFIRM_RECEIPT = "confirm_receipt";
    public static final String QI_HELPER = "qi_helper";
    public static final String QI_HELPER_ADD_MORE = "qi_helper_add_more";
    /**
     * This value is upper case, and String comparison is case-sensitive, so qi_helper_add_show in
     * lower case would be a different key.
     */
    public static final String QI_HELPER_ADD_SHOW = "QI_HELPER_ADD_SHOW";

}
