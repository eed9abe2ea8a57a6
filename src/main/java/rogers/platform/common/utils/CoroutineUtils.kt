/*
 * Suspends a coroutine until an RxJava source produces a value, then resumes with that value or
 * throws the source's error.
 */
package rogers.platform.common.utils

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@SuppressLint("CheckResult")
suspend fun <T> Single<T>.await(): T = suspendCoroutine { continuation ->
    subscribe({ result ->
        continuation.resume(result)
    }, { error ->
        continuation.resumeWithException(error)
    })
}

/**
 * take(1) ends the subscription after the first item, which becomes the result.
 */
@SuppressLint("CheckResult")
suspend fun <T> Observable<T>.awaitFirstOrNull(): T = suspendCoroutine { continuation ->
    take(1).subscribe({ result ->
        continuation.resume(result)
    }, { error ->
        continuation.resumeWithException(error)
    })
}
