/*
 * Builds an RxJava transformer that moves an Observable's subscription work to the IO pool and
 * delivers its emissions on the Android main thread.
 */
package com.briroria.airbbag.http

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    /**
     * 统一线程处理
     */
    fun <T> observableTransformer(
        mScheduler: Scheduler = Schedulers.io(),
        mAndroidScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): ObservableTransformer<T, T> {
        // Subscription always uses Schedulers.io(); mScheduler only picks the thread for
        // unsubscribing.
        return ObservableTransformer<T, T> { upstream: Observable<T> ->
            upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(mScheduler)
                .observeOn(mAndroidScheduler)
        }
    }
}
