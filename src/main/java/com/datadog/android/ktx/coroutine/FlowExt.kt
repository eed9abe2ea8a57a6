package com.datadog.android.ktx.coroutine

import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumErrorSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Re-emits every value of this flow; an error thrown while collecting is reported to RUM and rethrown.
 */
internal fun <T> Flow<T>.sendErrorToDatadog(): Flow<T> {
    return flow {
        try {
            // Exceptions thrown by downstream collectors inside emit also pass through here, so
            // they are reported too.
            collect(ForwardingFlowCollector(this))
        } catch (e: Throwable) {
            GlobalRum.get().addError("Coroutine Flow error", RumErrorSource.SOURCE, e, emptyMap())
            // Rethrown so collectors still see the failure.
            throw e
        }
    }
}
