/*
 * Adapts an RxJava single-value stream to two abstract callbacks. A success goes to onResult. A
 * failure is turned into a user-facing message and passed, with the throwable, to onFailure. Both
 * paths dispose the observer first.
 */
package dalvetro.airbbag.lxm.hcy.net;

import com.google.gson.JsonSyntaxException;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import retrofit2.HttpException;

/**
 * 功能描述：RxJava的回调Observer对象
 */
public abstract class ResultObserver<T> extends DisposableSingleObserver<T> {
  @Override
  public void onSuccess(T t) {
    dispose();
    onResult(t);
  }

  @Override
  public void onError(Throwable t) {
    // 有回调表示请求全部结束，执行销毁操作
    dispose();

    String errorMessage = "";
    // The checks run top to bottom and the first matching type wins; anything unmatched, such as a
    // plain RuntimeException, gets the generic fallback message.
    if (t instanceof ConnectException) {
      errorMessage = "网络不给力，请稍后再试";
    } else if (t instanceof SocketTimeoutException) {
      errorMessage = "网络连接超时,请稍后再试";
    } else if (t instanceof UnknownHostException) {
      errorMessage = "当前设备无网络，请检查你的网络设置";
    } else if (t instanceof UnknownServiceException) {
      errorMessage = "服务器连接异常,请稍后再试";
    } else if (t instanceof HttpException) {
      errorMessage = "服务器响应失败,请稍后再试";
    } else if (t instanceof Error) {
      // For an Error, the message shown is whatever getMessage returns.
      errorMessage = t.getMessage();
    } else if (t instanceof JsonSyntaxException) {
      errorMessage = "后台返回数据与前端不一致";
    } else {
      errorMessage = "服务器跑丢了~";
    }

    onFailure(t, errorMessage);
  }


  /**
   * 响应结果的回调
   */
  protected abstract void onResult(T t);

  /**
   * 请求失败的回调
   */
  protected abstract void onFailure(Throwable e, String errorMessage);
}
