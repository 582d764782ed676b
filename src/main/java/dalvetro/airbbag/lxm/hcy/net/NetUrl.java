/*
 * Declares the app's general REST calls for Retrofit, which builds the implementation at runtime.
 * The calls cover category and region lookups, invitation codes, follows, comments, likes and
 * favorites, system messages, friend and demand searches, and the demand, order, payment,
 * logistics and travel flows. Annotations alone shape each request: @Path values are substituted
 * into the URL, @Query values are appended to it even on POST, and @Body objects go through the
 * configured converter. The one @Multipart call sends a description part followed by unnamed file
 * parts. Many calls return Single<String>, so their bodies reach subscribers as text rather than a
 * typed bean, and nothing is sent until the Single is subscribed.
 */
package dalvetro.airbbag.lxm.hcy.net;

import dalvetro.airbbag.lxm.account.dialog.PricelogBean;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.generation.bean.AddApplyBean;
import dalvetro.airbbag.lxm.generation.bean.SubmitSmallTicketBean;
import dalvetro.airbbag.lxm.generation.bean.ApplyPriceLogDetailsBean;
import dalvetro.airbbag.lxm.hcy.Bean.CheckCodeBean;
import dalvetro.airbbag.lxm.hcy.Bean.CodeBean;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.hcy.Bean.GetComment;
import dalvetro.airbbag.lxm.hcy.Bean.InviteUserBean;
import dalvetro.airbbag.lxm.hcy.Bean.LookFindFriendBean;
import dalvetro.airbbag.lxm.hcy.Bean.LookMessagBean;
import dalvetro.airbbag.lxm.hcy.Bean.LookMsgNumBean;
import dalvetro.airbbag.lxm.hcy.Bean.OrderBeanUp;
import dalvetro.airbbag.lxm.hcy.Bean.SaveComment;
import dalvetro.airbbag.lxm.hcy.Bean.UpFollowBean;
import dalvetro.airbbag.lxm.hcy.Bean.UpCollectListBean;
import dalvetro.airbbag.lxm.hcy.Bean.ShopAddreseNeam;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.Bean.UpDemandSearchBean;
import dalvetro.airbbag.lxm.hcy.Bean.VideoBean;
import dalvetro.airbbag.lxm.hcy.Bean.VipCodeBean;
import dalvetro.airbbag.lxm.hcy.buyorder.UpOrderData;
import dalvetro.airbbag.lxm.hcy.camera.QrModel;
import dalvetro.airbbag.lxm.hcy.netbean.UpAssociationListBean;
import dalvetro.airbbag.lxm.hcy.netbean.UpLookFindFriendBean;
import dalvetro.airbbag.lxm.hcy.netbean.UpLookMessagBean;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderData2;
import dalvetro.airbbag.lxm.hcy.view.dialog.city.AllCityBean;
import dalvetro.airbbag.lxm.hcy.view.dialog.city.SearchBean;
import dalvetro.airbbag.lxm.incidentally.bean.BringOrderBean;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;
import dalvetro.airbbag.lxm.publish.bean.InsertProductBean;
import dalvetro.airbbag.lxm.publish.bean.InsertOrderBean;
import dalvetro.airbbag.lxm.publish.bean.ExpressInfoBean;
import dalvetro.airbbag.lxm.publish.bean.ConfirmReceiptBean;
import dalvetro.airbbag.lxm.publish.bean.AddDemandBean;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean2;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 网络请求地址
 */
public interface  NetUrl {
    /**
     * The prefix constants feed none of the annotations below. Every path is written out in full,
     * so editing them moves no endpoint. Each method returns a Single that emits one parsed result
     * or an error. Some paths are declared twice: insertProduct under insertProduct(InsertProductBean) and
     * addDemand(AddDemandBean), and getApplyPricelogDetails under getApplyPricelogDetails and getCommitUser
     * with different result types. A path change must be repeated on each copy.
     */
    String API_MQ_URL = "/api/mq/";
    String USER_CODE_URL = "/user/code/";
    /**
     * Unlike the other prefixes, this one has no leading slash. Retrofit resolves a path without a
     * leading slash against the base URL's own path, and a path with one against the host root.
     * The two spellings therefore reach the same endpoint only when the base URL has no path
     * segment. The value matches the start of getMyHelper's path, which is written the same
     * relative way. getPassingByList, by contrast, spells its api/demand path with a leading
     * slash. The order, buyer-demand, payment and logistics calls further down live under demand/,
     * not under this prefix.
     */
    String DEMAND_URL = "api/demand/";//订单
    /**
     * Prefix of the social calls: association lists, comments, fan and follow checks, the like,
     * favorite and statistics calls under collectlog, and the friend list. Each of these paths is
     * written in full with a leading slash except userFavorite, whose user/collectlog path is
     * relative and follows the base-URL rule noted on DEMAND_URL. isFollowBool and
     * followAndUnfollow post the same UpFollowBean and return CollectBean. userAgree, userFavorite
     * and userLookFavorite all send and receive CollectBean, so only the path tells those three
     * requests apart.
     */
    String USER_URL = "/user/";
    /**
     * Prefix of the three system-message calls, whose paths repeat the segment as
     * /message/message/. getMsgNum reads the message count with a bare GET, and getMSg posts an
     * UpLookMessagBean filter and parses a LookMessagBean. updateMsgStatus is the interface's only
     * PUT and carries the message id solely in the path, so a null id throws before sending. The
     * unnumbered API_MQ_URL prefix heads upPayMsg and upSendMsg. Both are GETs whose arguments
     * travel as query parameters, and upSendMsg's type is a primitive int that is always sent.
     */
    String MESSAGE_URL = "/message/";  //消息

    /**
     * ====================================通用接口====================================
     **/
    //获取所有一级分类
    @POST("/api/category/getTheFirstLevelCategory")
    Single<BigCatBean> getFirstLevelCategories();

    //我的同行订单分页
    @POST("api/demand/passing/myPassingsByuserIdPage")
    Single<BringOrderBean> getMyHelper(@Query("userId") String userId,
                                       @Query("status") int status,
                                       @Query(("page")) int page, @Query("limit") int limit);

    //获取 产地和币种 country
    @POST("/api/countries/getAllCountrys")
    Single<AllCityBean> getAllCity();

    //获取 省/州/省份/城市
    @POST("/api/countries/getStatesByCountryId/{countryId}")
    Single<AllCityBean> getAllCityById(@Path("countryId") Integer countryId);

    //获取 城市
    @POST("api/countries/getCitiesByStateId/{stateId}")
    Single<AllCityBean> getCity(@Path("stateId") Integer stateId);

    //获取 搜索框
    @POST("api/countries/getRegionLikeName")
    Single<SearchBean> getSearchCity(@Query("nameCn") String nameCn,
                                     @Query("nameEn") String nameEn);

    /**
     * A parameterless GET whose result is declared as a plain String, so whatever the configured
     * converter makes of the body is handed over without a bean. addComment, pay, insertProduct,
     * insertOrder, addApply and the evaluation, order-detail and logistics calls share this return
     * type, so their status and payload fields must be read from the text. By contrast,
     * getAllCity, getAllCityById and getCity all parse into the same AllCityBean, though their
     * paths ask for countries, for states by country id and for cities by state id. The last two
     * take Integer path values, so a null id throws before any request.
     */
    @GET("/api/isRemark")
    Single<String> isDialog();

    /**
     * ================================公共的页面1=======================================
     **/
    //地址详情
    @GET("api/user/getShipaddrById/{ShipaddrId}")
    Single<ShopAddreseNeam> getAddress(@Path("ShipaddrId") String shipaddrId);

    // 上传视频照片     多张图片+视频上传
    @Multipart
    @POST("/demand/upload/qiNiuYun")
    Single<VideoBean> upLoadVideo(
            @Part("description") RequestBody description,
            @Part List<MultipartBody.Part> parts);

    /**
     * ==================邀请码========================
     **/
    //是否填写了邀请码接口
    @GET("/user/code/isBoolInvitationCode/{userId}")
    Single<CheckCodeBean> getCheckCode(@Path("userId") String userId);

    //查询邀请码接口
    @POST("/user/code/queryInvitationCode")
    Single<CodeBean> getCode(@Query("type") String type, @Query("userId") String userId);

    /**
     * ==================VIP邀请好友========================
     **/
    //查询邀请详情接口
    @GET("/user/association/invitationDetails/{userId}")
    Single<VipCodeBean> getInviteNum(@Path("userId") String userId);

    //更新关联成功状态  /api/mq/sendMqFollow?type=
    @GET("/api/mq/sendMqFollow")
    Single<String> upPayMsg(@Query("type") String type,
                            @Query("id") String id);

    //更新关联成功状态  /api/mq/sendMqInvitation
    @GET("/api/mq/sendMqInvitation")
    Single<String> upSendMsg(@Query("type") int type,
                             @Query("id") String id,
                             @Query("userId") String userId);

    //邀请关联列表接口
    @POST("/user/association/list")
    Single<InviteUserBean> getAssociationList(@Body UpAssociationListBean upAssociationListBean);

    //p评论列表
    @POST("/user/comment/list")
    Single<CommentDetailBean> getComment(@Body GetComment getComment);

    //判断是否关注
    @POST("/user/fans/isFollowBool")
    Single<CollectBean> isFollowBool(@Body UpFollowBean upFollowBean);

    //关注/取消关注接口
    @POST("/user/fans/followAndUnfollow")
    Single<CollectBean> followAndUnfollow(@Body UpFollowBean upFollowBean);

    //添加评论
    @POST("/user/comment/add")
    Single<String> addComment(@Body SaveComment saveComment);

    //点赞
    @POST("/user/collectlog/saveOrUpdatePraiselog")
    Single<CollectBean> userAgree(@Body CollectBean collectBean);

    //收藏
    @POST("user/collectlog/saveOrUpdateCollect")
    Single<CollectBean> userFavorite(@Body CollectBean collectBean);

    //查看是否 收藏/点赞
    @POST("/user/collectlog/isCollectAndPraiselogBool")
    Single<CollectBean> userLookFavorite(@Body CollectBean collectBean);

    //获取关注数，点赞数，收藏数等接口
    @GET("/user/collectlog/fansAndFollowAndPraiseStatistics/{userId}")
    Single<String> getCountNum(@Path("userId") String userId);

    //我的收藏接口
    @POST("/user/collectlog/list")
    Single<MyCollectBean> getAllCollect(@Body UpCollectListBean upCollectListBean);

    //查询所有消息数据的接口
    @GET("/message/message/messageCount")
    Single<LookMsgNumBean> getMsgNum();

    //查询消息数据接口
    @POST("/message/message/list")
    Single<LookMessagBean> getMSg(@Body UpLookMessagBean upLookMessagBean);

    //更新消息状态接口
    @PUT("/message/message/updateToStatusById/{id}")
    Single<String> updateMsgStatus(@Path("id") String id);

    //查询好友列表接口
    @POST("/user/friends/list")
    Single<LookFindFriendBean> getFriendList(@Body UpLookFindFriendBean upLookFindFriendBean);

    //用户在搜搜索需求的接口
    @POST("/demand/buyerDemand/search")
    Single<DemandSearchBean> getDemandSearch(@Body UpDemandSearchBean upDemandSearchBean);

    //获取同行需求列表接口
    @POST("/api/demand/passing/getPassingByList")
    Single<IncidentallyBean> getPassingByList(@Query("page") int page,
                                        @Query("limit") int limit,
                                        @Query("name") String name);

    /**
     * ==================我买,我帮========================
     **/

    //更新商品状态
    @POST("/v1/product/updateStatus")
    Single<String> upShopStatus(@Query("id") String id,
                                @Query("status") int status);

    //更新编号等接口
    @POST("/demand/logistics/submitExpressInfo")
    Single<String> submitLog(@Body ExpressInfoBean expressInfoBean);

    //催单 /demand/alertHelpBuyerSendReceipt
    @GET("/demand/buyerDemand/alertHelpBuyerSendReceipt")
    Single<String> remindOrder(@Query("orderSn") String orderSn,@Query("type") String type);

    //确认收货    /demand/order/confirmReceipt
    @POST("/demand/order/confirmReceipt")
    Single<String> confirmReceipt(@Body ConfirmReceiptBean confirmReceiptBean);

    //余额支付
    @POST("/demand/api/pay/payByBalance")
    Single<String> pay(@Query("orderSn") String orderSn, @Query("password") String password);

    //事添加订单接口 第一步
    @POST("/demand/buyerDemand/insertProduct")
    Single<String> insertProduct(@Body InsertProductBean insertProductBean);

    //事添加订单接口 第二步
    @POST("/demand/buyerDemand/insertOrder")
    Single<String> insertOrder(@Body InsertOrderBean insertOrderBean);

    //获取需求详情的接口
    @GET("/demand/buyerDemand/details/{id}")
    Single<DemandDetailsBean2> getDemandDetails(@Path("id") String id);

    //获取buysorder的数据   address(id和name都有）
    @GET("/demand/buyerDemand/getDetails")
    Single<BuyDemandBean2> getBuyDemandDetails();

    //添加接单申请    demand/buyerDemand/addApply
    @POST("/demand/buyerDemand/addApply")
    Single<String> addApply(@Body AddApplyBean addApplyBean);

    //跟进接单人数查询单不同的详情   /demand/buyerDemand/getApplyPricelogDetails
    @GET("/demand/buyerDemand/getApplyPricelogDetails")
    Single<ApplyPriceLogDetailsBean> getApplyPricelogDetails(@Query("applyId") String applyId, @Query("demandId") String demandId);

    //买家同意小订并支付接口      /demand/buyerDemand/submitSmallticket
    @POST("/demand/buyerDemand/submitSmallticket")
    Single<String> submitSmallTicket(@Body SubmitSmallTicketBean submitSmallTicketBean);

    //获取接单人数接口  demand/buyerDemand/selectApply/{id}
    @GET("demand/buyerDemand/selectApply/{id}")
    Single<String> selectApply(@Path("id") String id);

    //判断是否接单   /demand/buyerDemand/checkDemandApply/{demandId}/{applyUserid}/{travelId}
    @GET("/demand/buyerDemand/checkDemandApply/{demandId}/{applyUserid}/{travelId}")
    Single<String> checkDemandApply(@Path("demandId") String demandId,
                               @Path("applyUserid") String applyUserid,
                               @Path("travelId") String travelId);

    //发布订单生成二维码
    @POST("/demand/buyerDemand/getQRCodeParame")
    Single<QrModel> getQrCode(@Query("applyId") String applyId, @Query("qrCodeId") String qrCodeId);

    //获取下单历史记录分页 /demand/order/releaseOrderPages
    @POST("/demand/order/releaseOrderPages")
    Single<PushOrderData2> getMyOrders(@Body UpOrderData data);

    //抽成
    @GET("/demand/buyerDemand/commissionReduction")
    Single<String> commitUser(@Query("applyId") String applyId, @Query("demandId") String demandId);

    //获取用户行程列表
    @POST("v1/airport/getUserTravelList")
    Single<TravelListBean> getTravelList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * ==================我买,我帮========================
     **/

    //跟进接单人数查询单不同的详情   /demand/buyerDemand/getApplyPricelogDetails
    @GET("/demand/buyerDemand/getApplyPricelogDetails")
    Single<PricelogBean> getCommitUser(@Query("applyId") String applyId, @Query("demandId") String demandId);

    //取消订单     /demand/order/cancelOrder
    @POST("/demand/order/cancelOrder")
    Single<String> cancelOrder(@Body OrderBeanUp orderBeanUp);

    //评论订单接口，type 订单类型，orderSn 订单编号
    @POST("/demand/order/releaseEvaluation/{type}/{orderSn}")
    Single<String> releaseEvaluation(@Path("type") String type, @Path("orderSn") String orderSn);

    //评论接口，type 订单类型，orderSn 订单编号
    @POST("/demand/order/executeEvaluation/{type}/{orderSn}")
    Single<String> executeEvaluation(@Path("type") String type, @Path("orderSn") String orderSn);

    //根据订单号和类型请求订单详情  /demand/order/releaseOrderDetails/{type}/{orderSn}
    @GET("/demand/order/releaseOrderDetails/{type}/{orderSn}")
    Single<String> getPushOrderDec(@Path("type") String type, @Path("orderSn") String orderSn);

    //删除订单    /demand/order/deleteOrder
    @POST("/demand/order/deleteOrder")
    Single<String> deleteOrder(@Body OrderBeanUp orderBeanUp);

    //接单方查看订单详情    /demand/order/executeOrderDetails/{type}/{orderSn}
    @GET("/demand/order/executeOrderDetails/{type}/{orderSn}")
    Single<String> getBuyOrderDec(@Path("type") String type, @Path("orderSn") String orderSn);

    //资金冻结
    @GET("/api/authorize/fundAuthOrderAppFreeze/{orderSn}")
    Single<String> freezeFunds(@Path("orderSn") String orderSn);

    //查询物流 /demand/logistics/getExpressInfo/{orderSn}
    @GET("/demand/logistics/getExpressInfo/{orderSn}")
    Single<String> getExpressInfo(@Path("orderSn") String orderSn);

    /**
     * ==================需求我的========================
     **/

    //添加空运
    @POST("/demand/buyerDemand/insertProduct")
    Single<String> addDemand(@Body AddDemandBean addDemandBean);

}
