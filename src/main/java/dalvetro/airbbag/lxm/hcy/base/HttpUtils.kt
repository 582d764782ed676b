/*
 * Supplies one shared OkHttpClient. It has connect, read and write timeouts, an 8 MiB response
 * cache in the app cache directory, and two interceptors: a logger, then a header injector. The
 * client is built on the first getOkHttpClient call and reused after that.
 */
package dalvetro.airbbag.lxm.hcy.base

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.net.LoggerInterceptor
import dalvetro.airbbag.lxm.utils.LanguageUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class HttpUtils private constructor() {

    companion object {
        val httpUtilsInit by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { HttpUtils() })
    }

    private var mOkHttpClient: OkHttpClient? = null

    private val mConnectionTime: Long = 10 //建立链接的超时时长

    private val mWriteTime: Long = 30    //写出的超时时长

    private val mReadTime: Long = 30    //读取的超时时长

    private val mCacheFile: File = File(MyApplication.getContext().cacheDir.absolutePath)     //缓存位置

    private val mMaxSize: Long = 8 * 1024 * 1024  //缓存大小


    /**
     * Property initializers and init blocks run in declaration order, so this directory check runs
     * before mCache is constructed below.
     */
    init {
        if (mCacheFile.exists().not()) {
            mCacheFile.mkdir()
        }
    }

    private var mCache: Cache = Cache(mCacheFile, mMaxSize)   //缓存对象


    /**
     * Application interceptors run in the order they are added, so LoggerInterceptor sees each
     * request before HeadIntercept adds its headers.
     */
    fun getOkHttpClient(): OkHttpClient {
        if (mOkHttpClient == null) {
            mOkHttpClient = OkHttpClient.Builder()
                .connectTimeout(mConnectionTime, TimeUnit.SECONDS)
                .readTimeout(mReadTime, TimeUnit.SECONDS)
                .writeTimeout(mWriteTime, TimeUnit.SECONDS)
                .addInterceptor(LoggerInterceptor("yang", true))
                .addInterceptor(HeadIntercept())
                .cache(mCache)
                .build()
        }

        return mOkHttpClient!!
    }

    /**
     * The authorization and language values are read again on every request, so changes apply to
     * the next call.
     */
    class HeadIntercept : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(
                chain.request()
                    .newBuilder()
                    .addHeader("Authorization", "Bearer " + MyApplication.getAuthorization())
                    .addHeader("language", "Bearer " + LanguageUtil.getLanguage())
                    .build()
            )
        }
    }
}
