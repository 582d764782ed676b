/*
 * Builds a single Retrofit instance over the shared OkHttp client from HttpUtils and creates
 * ApiService proxies from it.
 */
package dalvetro.airbbag.lxm.hcy.base

import dalvetro.airbbag.lxm.hcy.util.BaseUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpManger private constructor() {

    companion object {
        @get:JvmName("httpMangerInstance")
        val httpMangerInit by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { HttpManger() })

        fun getHttpMangerInit() = httpMangerInit
    }


    private val mOkClient: OkHttpClient

    init {
        mOkClient = HttpUtils.httpUtilsInit.getOkHttpClient()
    }

    private var mRetrofit: Retrofit? = null

    /**
     * The instance is built on the first call and reused after that. It uses BaseUrl.LOCAL with
     * RxJava2 call adapters and Gson converters.
     */
    private fun getRetrofit(): Retrofit? {
        if (null == mRetrofit) {
            mRetrofit = Retrofit.Builder()
                .baseUrl(BaseUrl.LOCAL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkClient)
                .build()
        }
        return mRetrofit
    }

    @get:JvmName("serviceProperty")
    val service: ApiService get() = getService()

    /**
     * Always goes through the singleton's Retrofit and calls create on every call, including each
     * read of the service property.
     */
    fun getService(): ApiService {
        return HttpManger.httpMangerInit.getRetrofit()?.create(ApiService::class.java)!!
    }

}
