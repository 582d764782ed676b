/*
 * One lazily created instance shares the OkHttp client from HttpUtils and a Handler on the main
 * looper. getOk resolves the address through MyApplication.localUrl, enqueues the call and posts
 * the outcome to that handler, so every call ends in exactly one listener callback on the main
 * thread.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.base.HttpUtils

import android.os.Handler
import android.os.Looper

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Plain GET of a JSON document (static JSON files, single records); the listener hears the body
 * or the failure on the main thread.
 */
class OkUtil private constructor() {

    interface OnNetListener {
        fun onSuccess(message: String)
        fun onError()
    }

    companion object {
        private val okUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { OkUtil() }

        fun getInstance(): OkUtil = okUtil
    }

    private val client = HttpUtils.httpUtilsInit.getOkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getOk(url: String, listener: OnNetListener) {
        val request = try {
            Request.Builder().url(MyApplication.localUrl(url)).build()
        } catch (e: IllegalArgumentException) {
            // Posted rather than called directly, so even this failure arrives on the main thread
            // and only after getOk has returned.
            mainHandler.post { listener.onError() }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onError() }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once the body is read; a non-2xx status or a missing
                // body becomes null and so an onError.
                val body = response.use { if (it.isSuccessful) it.body?.string() else null }
                mainHandler.post { if (body != null) listener.onSuccess(body) else listener.onError() }
            }
        })
    }
}
