/*
 * Declares the IM server calls for Retrofit: creating and listing conversations, paging history,
 * recalling, deleting and clearing messages, pulling offline messages, reporting reads, and
 * querying online state, unread total and mute status. Every call returns a Single of ImApiResult
 * around its payload type, or around Void where no payload is expected. The request beans from the
 * bean package travel as JSON bodies.
 */
package dalvetro.airbbag.lxm.hcy.im.net;

import dalvetro.airbbag.lxm.hcy.im.bean.CreateConversationRequest;
import dalvetro.airbbag.lxm.hcy.im.bean.DeleteMessageRequest;
import dalvetro.airbbag.lxm.hcy.im.bean.ImApiResult;
import dalvetro.airbbag.lxm.hcy.im.bean.ImConversation;
import dalvetro.airbbag.lxm.hcy.im.bean.ImMessage;
import dalvetro.airbbag.lxm.hcy.im.bean.ImMuteStatus;
import dalvetro.airbbag.lxm.hcy.im.bean.ReadReportRequest;
import dalvetro.airbbag.lxm.hcy.im.bean.RecallMessageRequest;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** IM REST API */
public interface ApiImService {

    /** 创建会话 */
    @POST("im/conversation/create")
    Single<ImApiResult<String>> createConversation(@Body CreateConversationRequest req);

    @GET("im/conversation/list")
    Single<ImApiResult<List<ImConversation>>> listConversations();

    /** 清空指定会话的消息 */
    @POST("im/message/clear")
    Single<ImApiResult<Void>> clearConversation(@Body DeleteMessageRequest body);

    /**
     * lastMsgId is a boxed Long, so null leaves it out of the query. pageSize is a primitive int
     * and is always sent.
     */
    @GET("im/message/history")
    Single<ImApiResult<List<ImMessage>>> history(@Query("conversationKey") String conversationKey,
            @Query("lastMsgId") Long lastMsgId, @Query("pageSize") int pageSize);

    @POST("im/message/recall")
    Single<ImApiResult<Void>> recall(@Body RecallMessageRequest body);

    /**
     * Posts the same DeleteMessageRequest type as clearConversation; only the path differs.
     */
    @POST("im/message/delete")
    Single<ImApiResult<Void>> deleteMessage(@Body DeleteMessageRequest body);

    @GET("im/message/pullOffline")
    Single<ImApiResult<List<ImMessage>>> pullOffline();

    @POST("im/message/read")
    Single<ImApiResult<Void>> markRead(@Body ReadReportRequest body);

    @GET("im/conversation/onlineStatus")
    Single<ImApiResult<Boolean>> onlineStatus(@Query("peerId") long peerId);

    @GET("im/conversation/unreadTotal")
    Single<ImApiResult<Integer>> unreadTotal();

    @GET("im/conversation/muteStatus")
    Single<ImApiResult<ImMuteStatus>> muteStatus();
}
