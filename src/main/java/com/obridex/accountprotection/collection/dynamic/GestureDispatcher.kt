/*
 * Turns each `GestureData` into listener work. Touch trails and Compose clicks become events sent
 * straight to the callback. Compose input is handed to a `ComposeInputHandler` that shares the
 * same callback. Window and schema details are passed in per call and copied onto every event
 * emitted.
 */
package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import unnamed.Collector

internal class GestureDispatcher(context: Context, private val callback: Collector.CollectorListener) {
    internal val inputHandler = ComposeInputHandler(context, callback)

    fun dispatch(
        collector: GestureData,
        crossWindow: Boolean,
        scrolled: Boolean,
        schemaX: Int,
    ) {
        when (collector) {
            is GestureData.TouchGestureData -> {
                // A non-null `scrolled` on the gesture wins over the caller's flag; for example,
                // gesture `false` with argument `true` sends `false`.
                callback.onEvent(
                    InteractionCollector.ScrollEvent(
                        collector.timestamp,
                        collector.type,
                        collector.trail,
                        collector.scrolled ?: scrolled,
                        crossWindow,
                        schemaX
                    )
                )
            }

            is GestureData.ComposeClickGestureData -> {
                val element = collector as GestureData.ComposeClickGestureData
                val node = element.node
                // A null node or a missing property gives null. Several descriptions are joined
                // with the default ", " separator.
                val contentDescription =
                    node?.config?.getOrNull(SemanticsProperties.ContentDescription)
                        ?.joinToString { it }

                val tag = element.node?.config?.getOrNull(SemanticsProperties.Role)?.toString()

                callback.onEvent(
                    InteractionCollector.TouchEvent2(
                        collector.type,
                        collector.timestamp,
                        contentDescription,
                        tag,
                        element.motionEvent,
                        crossWindow,
                        schemaX
                    )
                )
            }

            is GestureData.ComposeInputGestureData -> {
                // No event is sent here; any events for input come from the handler's own
                // monitoring of the node.
                inputHandler.startMonitoring(collector.node)
            }
        }
    }
}
