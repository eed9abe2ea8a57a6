/*
 * Wraps a FlowCollector and passes each emitted value straight to its delegate.
 */
package com.datadog.android.ktx.coroutine

import kotlinx.coroutines.flow.FlowCollector

internal class ForwardingFlowCollector<T>(private val delegate: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        delegate.emit(value)
    }
}
