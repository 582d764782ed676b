/*
 * Holds the server root, relative API paths and flags as mutable static fields that callers read
 * directly.
 */
package dalvetro.airbbag.lxm.hcy.util;

import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.BrandUtil;

public class BaseUrl {
    public static String LOCAL = "https://www.travel-app.example/";
    /**
     * Computed from BrandUtil once, when the class is first initialised, and not re-read
     * afterwards.
     */
    public static boolean CHANNEL_IS_TENCENT = BrandUtil.isYingYongBao();


    public static boolean IS_ALL_PLEASE_CODE = false;  //是否是发出去的邀请码

    public static String getTheSecondLevelCategory_url = "api/category/getTheSecondLevelCategory/";
    public static String getTheSecondLevelCategoryToChina = "api/category/getTheSecondLevelCategoryToChina/";
    public static String getBrandByPage_url = "getBrandByPage";
    public static String getBrandByPageChina = "getBrandByPageToChina";

    /**
     * These paths hold the same values as getTheSecondLevelCategory_url and getBrandByPage_url
     * above.
     */
    public static String getTheSecondLevelCategory_url_HW = "api/category/getTheSecondLevelCategory/";
    public static String getBrandByPage_url_HW = "getBrandByPage";
}
