/*
 * Wraps any Single so that its success reaches subscribers delayMillis milliseconds later, applied
 * through Single.compose.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

import java.util.concurrent.TimeUnit

import rogers.platform.common.utils.DelayFacade

class SingleDelayTransformer<T>(
    private val delayMillis: Long,
    private val delayFacade: DelayFacade,
) : SingleTransformer<T, T> {

    /**
     * The timer runs on delayFacade.schedulerFacade.io(), so downstream receives the value on that
     * scheduler.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.delay(
            delayMillis,
            TimeUnit.MILLISECONDS,
            delayFacade.schedulerFacade.io()
        )
    }
}
