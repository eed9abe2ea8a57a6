/*
 * Counts how many wrapped Rx sources are active and publishes a delayed boolean loading state.
 * Each add wraps a source so that subscribing raises the counter and ending lowers it. Both steps
 * push the new count into countSubject. The init pipeline turns every count into a re-read of the
 * counter 200 ms later and emits whether that value is above zero.
 */
package rogers.platform.common.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class LoadingHandler {

    /**
     * Kept at zero or above: decrementCounter never lowers it past 0, and clear resets it even
     * while wrapped sources are still running.
     */
    val loadingCounter = AtomicInteger(0)

    val countSubject = BehaviorSubject.create<Int>()

    /**
     * The subject backing [loadingSubject]
     */
    private val loadingStateSubject = BehaviorSubject.createDefault(false)
    /**
     * Selector of `loadingSubject: Observable<Boolean>`
     */
    val loadingSubject: Observable<Boolean>
        get() = loadingStateSubject

    init {
        countSubject
            .flatMap {
                // Each count update re-reads the counter 200 ms later, so short
                // changes like 0 -> 1 -> 0 don't toggle the loading state
                Observable.defer {
                    Observable.timer(200L, TimeUnit.MILLISECONDS)
                        .map { loadingCounter.get() }
                }
            }
            .doOnNext {
                loadingStateSubject.onNext(it > 0)
            }
            .subscribe()
    }

    /**
     * doFinally runs once on completion, error or disposal, so each subscription's increment gets
     * one decrement; subscribing twice counts twice.
     */
    fun add(completable: Completable): Completable {
        return completable
            .doOnSubscribe { countSubject.onNext(incrementAndGetCounter()) }
            .doFinally { callCancelled() }
    }

    fun <T> add(single: Single<T>): Single<T> {
        return single
            .doOnSubscribe { countSubject.onNext(incrementAndGetCounter()) }
            .doFinally { callCancelled() }
    }

    fun <T> add(observable: Observable<T>): Observable<T> {
        return observable
            .doOnSubscribe { countSubject.onNext(incrementAndGetCounter()) }
            .doFinally { callCancelled() }
    }

    private fun incrementAndGetCounter(): Int = loadingCounter.incrementAndGet()

    /**
     * Stops at zero: at 0 it returns 0 instead of -1, for example when a doFinally arrives after
     * clear.
     */
    fun decrementCounter(): Int {
        loadingCounter.apply {
            if (get() > 0) {
                return decrementAndGet()
            } else {
                set(0)
            }
        }
        return 0
    }

    fun callCancelled() {
        countSubject.onNext(decrementCounter())
    }

    fun clear() {
        loadingCounter.apply {
            set(0)
            countSubject.onNext(get())
        }
    }
}
