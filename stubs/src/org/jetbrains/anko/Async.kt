// Stand-in for Anko (org.jetbrains.anko:anko-commons, not served): doAsync on a background pool.
package org.jetbrains.anko

import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val ankoExecutor: ExecutorService by lazy {
    Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors())
}

fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return ankoExecutor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            // Unlike Anko, where passing null as the handler swallows the error silently, null
            // here logs it.
            if (exceptionHandler != null) exceptionHandler(t) else Log.e("Anko", "doAsync task failed", t)
        }
    }
}
