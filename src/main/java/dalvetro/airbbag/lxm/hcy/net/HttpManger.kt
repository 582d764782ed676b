/*
 * Holds one Retrofit, built the first time getInstance is called. Its services return RxJava 2
 * types and share the OkHttp client of HttpUtils. ResponseConverterFactory answers for every type,
 * so every response body goes through it. Request bodies go through Gson's own factory.
 */
package dalvetro.airbbag.lxm.hcy.net

import dalvetro.airbbag.lxm.hcy.base.HttpUtils
import dalvetro.airbbag.lxm.hcy.util.BaseUrl

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit holder for the server's JSON interfaces (NetUrl, ApiImService) on BaseUrl.LOCAL. Every
 * answer passes GsonResponseBodyConverter, which posts the kick-out events for its code; an
 * interface method that returns String gets the answer's JSON text.
 */
class HttpManger private constructor() {

    companion object {
        /**
         * SYNCHRONIZED makes sure the instance is created only once, even when several threads ask
         * for it at the same moment.
         */
        private val httpManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HttpManger() }

        @JvmStatic
        fun getInstance(): HttpManger = httpManger
    }

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BaseUrl.LOCAL)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ResponseConverterFactory(Gson()))
        .client(HttpUtils.httpUtilsInit.getOkHttpClient())
        .build()

    fun <T> getApiService(service: Class<T>): T = retrofit.create(service)

    /**
     * Kotlin-only shortcut: the reified type replaces the Class argument, as in
     * apiService<ApiImService>().
     */
    inline fun <reified T> apiService(): T = getApiService(T::class.java)

    private class ResponseConverterFactory(private val gson: Gson) : Converter.Factory() {
        private val gsonFactory = GsonConverterFactory.create(gson)

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
            // String results are parsed into a JsonElement and written out again. The text is
            // therefore compact JSON, not the body's exact bytes, and a null parse gives null.
            if (type == String::class.java) {
                val json = GsonResponseBodyConverter<JsonElement>(gson, JsonElement::class.java)
                return Converter<ResponseBody, String> { body -> json.convert(body)?.toString() }
            }
            // This never returns null, so Retrofit never asks a later factory for a response
            // converter.
            return GsonResponseBodyConverter<Any>(gson, type)
        }

        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
                                          methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
            gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
