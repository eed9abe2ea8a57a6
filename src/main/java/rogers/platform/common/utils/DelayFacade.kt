package rogers.platform.common.utils

import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import unnamed.SingleDelayTransformer

/**
 * Utility class to facilitate use of delay using Completable and Single in a chain.
 */
class DelayFacade constructor(internal val schedulerFacade: SchedulerFacade) {


    /**
     * Use this transformer to delay a Single chain by a certain amount of time AFTER it executes.
     * i.e. if we apply this after a network call with a delay of 5000 ms, it will receive the network call
     * response, and only after 5 seconds it'll provide the result to the next operator.
     */
    fun <T> singleDelayAfter(delayMillis: Long): SingleTransformer<T, T> {
        // The transformer receives this facade rather than a scheduler directly.
        return SingleDelayTransformer(delayMillis, this)
    }

    /**
     * Use this operator to delay a Single chain by a certain amount of time BEFORE it executes.
     * i.e. if we apply this BEFORE a call to a network request with delay 5000 ms, what it'll do is:
     * it will wait 5000 ms until starting the call to the network request.
     */
    fun singleDelayBefore(delayMillis: Long): Single<Long> {
        // Emits 0L after the delay on the io scheduler. Downstream work stays on io unless it is
        // moved with observeOn.
        return Single.timer(delayMillis, TimeUnit.MILLISECONDS, schedulerFacade.io())
    }
}
