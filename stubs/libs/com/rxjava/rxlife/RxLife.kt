// Stand-in for the RxLife library (not served): Observable.lifeOnMain(owner) delivers on the Android
// main thread and disposes the subscription when the owner's lifecycle reaches ON_DESTROY (at once
// if it is already destroyed); nothing is delivered after that. A subscribe without an error
// callback only logs the error: the app's callers rely on a failed request leaving the screen as
// it was (e.g. MemberManagerActivity: "if the request fails the list stays empty"). An exception
// thrown by the onNext callback goes to the error callback, or without one to RxJavaPlugins.onError.
package com.rxjava.rxlife

import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(observeOn(AndroidSchedulers.mainThread()), owner)

class ObservableLife<T : Any> internal constructor(
    private val upstream: Observable<T>,
    private val owner: LifecycleOwner
) {

    fun subscribe(onNext: Consumer<in T>): Disposable = subscribe(onNext, MISSING_ERROR_HANDLER, {})

    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        subscribe(onNext, onError, {})

    private fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable {
        val observer = LifeObserver(owner.lifecycle, onNext, onError, onComplete)
        upstream.subscribe(observer)
        return observer
    }

    private class LifeObserver<T : Any>(
        private val lifecycle: Lifecycle,
        private val onNext: Consumer<in T>,
        private val onError: Consumer<in Throwable>,
        private val onComplete: Action
    ) : Observer<T>, Disposable, LifecycleEventObserver {

        private val upstream = AtomicReference<Disposable?>()
        @Volatile
        private var disposed = false

        override fun onSubscribe(d: Disposable) {
            if (!upstream.compareAndSet(null, d)) {
                d.dispose()
                return
            }
            onMain { if (!disposed) watchLifecycle() }
        }

        private fun watchLifecycle() {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) dispose()
            else lifecycle.addObserver(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) dispose()
        }

        override fun onNext(t: T) {
            if (disposed) return
            try {
                onNext.accept(t)
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                upstream.get()?.dispose()
                // A fault in the callback itself is not a failed request: with no error callback
                // it goes to RxJavaPlugins.onError (uncaught), as in RxJava.
                if (onError === MISSING_ERROR_HANDLER) {
                    finish()
                    RxJavaPlugins.onError(OnErrorNotImplementedException(e))
                } else {
                    onError(e)
                }
            }
        }

        override fun onError(e: Throwable) {
            if (disposed) return
            finish()
            try {
                onError.accept(e)
            } catch (inner: Throwable) {
                Exceptions.throwIfFatal(inner)
                RxJavaPlugins.onError(CompositeException(e, inner))
            }
        }

        override fun onComplete() {
            if (disposed) return
            finish()
            try {
                onComplete.run()
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
            }
        }

        /** A terminal event arrived: stop watching the lifecycle, nothing more will come. */
        private fun finish() {
            disposed = true
            onMain { lifecycle.removeObserver(this) }
        }

        override fun dispose() {
            if (disposed) return
            disposed = true
            upstream.get()?.dispose()
            onMain { lifecycle.removeObserver(this) }
        }

        override fun isDisposed(): Boolean = disposed

        private fun onMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block()
            else AndroidSchedulers.mainThread().scheduleDirect(block)
        }
    }

    private companion object {
        val MISSING_ERROR_HANDLER = Consumer<Throwable> { Log.w("RxLife", "error without an onError callback", it) }
    }
}
