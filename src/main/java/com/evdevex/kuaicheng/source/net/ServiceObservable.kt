/*
 * Subscribes Observables on the IO scheduler, delivers results on the Android main thread and
 * registers each subscription in a BasePresenter's disposables. buildRequest sorts each BaseBean
 * answer into success, logout or failure and routes it to callbacks or to the presenter's view.
 * The three overloads below only map their parameter names onto it. buildAsync uses the same
 * threading for any value type and does not inspect the value.
 */
package com.evdevex.kuaicheng.source.net

import com.evdevex.kuaicheng.source.SourceApplication
import com.evdevex.kuaicheng.source.base.BasePresenter
import com.evdevex.kuaicheng.source.data.moel.entity.BaseBean

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 类的功能：对请求进行统一预处理
 */

fun <T : BaseBean<*>> Observable<T>.buildRequest(
    basePresenter: BasePresenter<*>,
    onSuccess: (T) -> Unit,
    onFail: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
) {
    // subscribeOn moves upstream work to IO wherever it appears in the chain. observeOn puts every
    // callback below on the main thread, so view calls run on the UI thread.
    observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribeWith(object : Observer<T> {
            override fun onComplete() {
                if (basePresenter.isViewAttached) {
                    basePresenter.view.dismissLoading()
                }
            }

            override fun onSubscribe(d: Disposable) {
                // Adding the Disposable lets the presenter cancel requests that are still running;
                // nothing here disposes it.
                basePresenter.disposables.add(d)
            }

            override fun onNext(t: T) {
                // For a detached view the answer is dropped entirely, including the logout branch.
                // The token-expire listener therefore fires only while a view is attached.
                if (basePresenter.isViewAttached) {
                    // isSuccess is tested before isLogout, so an answer flagged as both counts as
                    // a success.
                    if (t.isSuccess) {
                        onSuccess(t)
                    } else if (t.isLogout) {
                        basePresenter.view.onError(t.info)
                        SourceApplication.onTokenExpireListener?.apply {
                            this.onTokenExpire()
                        }
                    } else {
                        // apply returns the non-null onFail itself, so the default error message
                        // appears only when no onFail was passed.
                        onFail?.apply {
                            onFail(t)
                        } ?: basePresenter.view.onError(t.info)
                    }
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                if (basePresenter.isViewAttached) {
                    basePresenter.view.dismissLoading()
                }
                // Runs even when the view has detached; the message below only goes to an attached view.
                onError?.apply {
                    onError(e)
                }
                // Only connection failures and unknown hosts get this fixed message; other
                // throwables reach the user only through onError.
                if (basePresenter.isViewAttached && (e is ConnectException || e is UnknownHostException)) {
                    basePresenter.view.onError("网络连接异常，请检查手机网络设置")
                }
            }
        })
}

/**
 * Success callback only: `obs.buildRequest(this) { }` and `obs.buildRequest(this, callback = { })`.
 */
fun <T : BaseBean<*>> Observable<T>.buildRequest(presenter: BasePresenter<*>, callback: (T) -> Unit) =
    buildRequest(basePresenter = presenter, onSuccess = callback)

/**
 * Named form `buildRequest(presenter = this, onNext = { }, onError = { })`; onError receives a
 * failed answer in place of the default error message, like onFail.
 */
fun <T : BaseBean<*>> Observable<T>.buildRequest(presenter: BasePresenter<*>, onNext: (T) -> Unit, onError: ((T) -> Unit)? = null) =
    buildRequest(basePresenter = presenter, onSuccess = onNext, onFail = onError)

/**
 * Plain-function form `buildRequest(observable, this, { })`.
 */
@JvmName("buildRequestOf")
fun <T : BaseBean<*>> buildRequest(observable: Observable<T>, presenter: BasePresenter<*>, onNext: (T) -> Unit) =
    observable.buildRequest(basePresenter = presenter, onSuccess = onNext)

/**
 * onSuccess runs only for an attached view, while onNext runs for every item whether or not a view
 * is attached.
 */
fun <T> Observable<T>.buildAsync(
    basePresenter: BasePresenter<*>,
    onSuccess: (T) -> Unit,
    onFail: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onNext: ((T) -> Unit)? = null
) {
    observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribeWith(object : Observer<T> {

            override fun onComplete() {
                if (basePresenter.isViewAttached) {
                    basePresenter.view.dismissLoading()
                }
                onComplete?.apply { onComplete() }
            }

            override fun onSubscribe(d: Disposable) {
                basePresenter.disposables?.add(d)
            }

            override fun onNext(t: T) {
                if (basePresenter.isViewAttached) {
                    onSuccess(t)
                }
                onNext?.apply { onNext(t) }
            }

            override fun onError(e: Throwable) {
                // The stack trace is printed only when onFail is absent; with onFail set and the
                // view detached, the error is dropped without output.
                onFail?.apply {
                    if (basePresenter.isViewAttached)
                        onFail(e)
                } ?: e.printStackTrace()
            }
        })
}
