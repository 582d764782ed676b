/*
 * Defines the response observer for Rx-driven network calls. onNext hands a code of 200 to
 * onSuccess and routes 401, 402, 403 and 500 to other handling. onError passes the throwable to
 * onErrorAble, which shows a message and then calls onFailed. Implementers supply only onSuccess
 * and onFailed.
 */
package dalvetro.airbbag.lxm.hcy.base

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.util.TpBaseObserver
import android.net.ParseException
import com.google.gson.JsonParseException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

interface BaseObserver<T : BaseBean> : Observer<T> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {
        onErrorAble(e)
    }


    /**
     * A null throwable fails every is-check and lands in the final else branch. Whichever branch
     * runs, onFailed is called afterwards, so callers get exactly one failure callback per error.
     */
    fun onErrorAble(e: Throwable?) {
        if (e is NullPointerException) {
            toast.show(MyApplication.getContext().getString(R.string.nullpointerexception_msg))
        } else if (e is HttpException) {
            toast.show(MyApplication.getContext().getString(R.string.nullpointerexception_msg))
        } else if (e is ConnectException) {
            toast.show(MyApplication.getContext().getString(R.string.nullpointerexception_msg))
        } else if (e is UnknownHostException) {
            toast.show(MyApplication.getContext().getString(R.string.nullpointerexception_msg))
        } else if (e is InterruptedException) {
            toast.show(MyApplication.getContext().getString(R.string.nullpointerexception_msg))
        } else if (e is SocketTimeoutException) {
            toast.show(MyApplication.getContext().getString(R.string.nullpointerexception_msg))
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            toast.show("Json解析错误")
        } else {
            toast.show("未知错误")
        }
        onFailed()
    }

    /**
     * Only 200 reaches onSuccess. 401 and 403 call jumpIntent(0), 402 calls jumpIntent(1), and 500
     * calls onFailed. Any other code, such as 404, triggers neither onSuccess nor onFailed, so the
     * caller hears nothing back.
     */
    override fun onNext(value: T) {
        if (200 == value.code) {
            onSuccess(value)
        } else {
            when (value.code) {
                401, 403 -> {
                    TpBaseObserver.jumpIntent(0)
                }
                402 -> {
                    TpBaseObserver.jumpIntent(1)
                }
                500 -> {
                    onFailed()
                }
            }
        }
    }

    override fun onComplete() {

    }

    fun onSuccess(value: T)

    fun onFailed()
}
