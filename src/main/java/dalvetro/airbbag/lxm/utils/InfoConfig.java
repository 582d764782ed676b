/*
 * Holds named int codes for selecting, refreshing, editing, deleting and submitting data. The
 * values follow no sequence: a few are two or three digits (68–76, 266) and the rest are four
 * digits, up to 9716. No two constants share a value, so a switch or comparison on them stays
 * unambiguous. Any new constant must avoid the existing numbers.
 */
package dalvetro.airbbag.lxm.utils;

public class InfoConfig {
    public static final int SELECT_AIRPORT = 1101;
    public static final int SELECT_LOGISTICS = 1105;
    public static final int SELECT_COUNTRY_CODE = 1019;
    //发布相关
    public static final int SELECT_POSTS_CAT = 1112;
    //刷新订单详情
    public static final int REFRESH_DETAILS = 1208;
    //刷新可接单
    public static final int REFRESH_BRING = 68;
    //刷新帮我买
    public static final int REFRESH_HELP = 69;
    //刷新托运
    public static final int REFRESH_RECEIVE = 71;
    //刷新托运编辑
    public static final int REFRESH_EDIT_ORDER = 72;
    //刷新可接单编辑
    public static final int EDIT_BRING_ORDER = 76;
    //编辑
    public static final int EDIT_NAME = 916;
    public static final int EDIT_DESC = 1018;
    public static final int EDIT_INFO = 9716;
    public static final int EDIT_ORDER = 1117;
    public static final int RELEASE_EDIT = 1121;
    public static final int SELECT_SUGGEST_REGION = 1026;
    //修改航程
    public static final int UPDATE_TRIP = 1211;

    /**
     * Together with SELECT_TO_TRIP, these two values are far apart.
     */
    public static final int SELECT_TAKE_OF_TRIP = 1104;

    public static final int SELECT_TO_TRIP = 266;

    public static final int DELETE_POSTS = 1113;
    //卖家物流
    public static final int SUBMIT_LOGISTICS = 1114;
    //小票
    public static final int SAMLL_TICKET = 1115;
    //提交评论
    public static final int SUBMIT_REVIEW = 1116;
    // 收货地址
    public static final int DEMAND_ADDRESS = 1016;
    //添加或删除配送员
    public static final int ADD_DEL_SHIP = 1011;
    //验证国家
    public static final int CHECK_COUNTRY = 1012;
   //设置买家身份
    public static final int SET_TRADER= 1226;
    public static final int BUYER_EDIT= 1159;
    //提交护照验证信息
    public static final int PASSPORT_AUTH=1615;
    //提交金融验证信息
    public static final int CREDIT_AUTH=1616;
}
