package dalvetro.airbbag.lxm.hcy.base

import dalvetro.airbbag.lxm.hcy.Bean.AllFansBean
import dalvetro.airbbag.lxm.hcy.Bean.AllFansModel
import dalvetro.airbbag.lxm.hcy.Bean.ChangeFriendBean2
import dalvetro.airbbag.lxm.hcy.Bean.ChangeFriendResult
import dalvetro.airbbag.lxm.hcy.Bean.FriendKean
import dalvetro.airbbag.lxm.hcy.Bean.ExchangeRateBean
import dalvetro.airbbag.lxm.hcy.Bean.SpeakBean
import dalvetro.airbbag.lxm.hcy.Bean.VipBuyModel
import dalvetro.airbbag.lxm.hcy.Bean.VipModel
import dalvetro.airbbag.lxm.hcy.buyorder.OrderData
import dalvetro.airbbag.lxm.hcy.buyorder.UpOrderData
import dalvetro.airbbag.lxm.hcy.page.CityLoactionModel
import dalvetro.airbbag.lxm.hcy.page.HomePagerListBean
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderData
import dalvetro.airbbag.lxm.user.bean.UserModel2

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints. Each call returns an RxJava Observable, and the request is made only when it
 * is subscribed. Paths with a leading slash resolve from the host root, and the others resolve
 * from the base URL's path. getSpeaks sends score and type only when they are non-null, since
 * Retrofit leaves out null query values. getExchangeRate converts USD to CNY unless other codes are
 * passed, and those defaults apply only to Kotlin callers. upUserPushToken parses its reply as
 * CityLoactionModel.
 */
interface ApiService {
    //获取所有的地图信息（item用列表显示就行）
    @GET("api/home/travel")
    fun getMaps(): Observable<CityLoactionModel>

    //查询所有VIP相关信息
    @POST("v1/member/getMemberDescription")
    fun checkIsVip(@Query("user_id") userId: String): Observable<VipModel>

    //购买VIP
    @POST("api/user/recharge")
    fun buyVip(@Query("user_id") userId: String, @Query("amount") amount: Double, @Query("type") type: Int): Observable<VipBuyModel>

    //根据id查询用户信息
    @POST("api/getUserInfo/{id}")
    fun getUserInfoId(@Path("id") id: String): Observable<UserModel2>

    //获取我的好友
    @POST("/user/fans/list")
    fun findFriends(@Body mBody: AllFansBean): Observable<AllFansModel>

    //根据id查询用户信息
    @POST("v1/login/getUser")
    fun getUserInfo(@Query("userId") userId: String): Observable<FriendKean>

    //保存并更新用户的推送token
    @POST("message/push/saveAndUpdateUserPush")
    fun upUserPushToken(@Query("manufacturer") manufacturer: String, @Query("regId") regId: String,@Query("userId") userId: String): Observable<CityLoactionModel>

    //修改好友状态
    @PUT("/user/friends/update")
    fun upFriendStatus(@Body  mBean: ChangeFriendBean2): Observable<ChangeFriendResult>

    //========================================机场========================================================
    //查询获取所有的旅行列表
    //参数 pageNo: 页码
    // pageSize: 每页个数
    // fromCountryId:出发地  countryId:首页用 toCountryId:目的地
    @POST("v1/airport/getUserTravelList")
    fun getHomePagerList(@Query("pageNo") mPager: Int, @Query("pageSize") mPagerSize: Int,
                         @Query("countryId") mFormId: String?, @Query("fromCountryId") fromCountryId: String?,
                         @Query("toCountryId") toCountryId: String?): Observable<HomePagerListBean>


    //分页查询发布的订单
    @POST("/demand/order/releaseOrderPages")
    fun getReleasedOrders(@Body mBean: UpOrderData): Observable<PushOrderData>
    //分页查询执行的订单
    @POST("/demand/order/executeOrderPages")
    fun getExecutedOrders(@Body mBean: UpOrderData): Observable<OrderData>

    //查询用户评价
    @POST("v1/evaluate/getMyEvalutors")
    fun getSpeaks(@Query("userId") userId: String?,
                  @Query("score") score: Int?,
                  @Query("type") type: Int?,
                  @Query("pageNo") pageNo: Int,
                  @Query("pageSize") pageSize: Int): Observable<SpeakBean>

    //查询实时汇率 AUTO	USD	CNY
    @POST("/v1/rapidApi/currencyConvert")
    fun getExchangeRate(@Query("from_type") from_type:String = "USD", @Query("to_type") to_type: String = "CNY"): Observable<ExchangeRateBean>
}
