package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

import java.util.concurrent.TimeUnit

import rogers.platform.common.utils.DelayFacade

class SingleDelayTransformer(
    private val delayMillis: Long,
    private val delayFacade: DelayFacade,
) : SingleTransformer<Any, Any> {

    /**
     * The success value is re-emitted after delayMillis on the io scheduler, so downstream
     * continues on that thread.
     */
    override fun apply(upstream: Single<Any>): SingleSource<Any> {
        return upstream.delay(
            delayMillis,
            TimeUnit.MILLISECONDS,
            delayFacade.schedulerFacade.io()
        )
    }
}
