/*
 * Collects the three lifecycle callbacks, each a no-op until set, and passes them to a new
 * LifecycleStateMachine on build; every setter returns this builder so calls can be chained.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

internal class Builder : LifecycleStateMachineBuilder {
    private var onStart: (Application, ConfigurationWrapper) -> Unit = { _, _ -> }
    private var onRecord: () -> Unit = {}
    private var onStop: (Boolean) -> Unit = {}

    override fun onStart(onStart: (Application, ConfigurationWrapper) -> Unit) =
        apply { this.onStart = onStart }

    override fun onRecord(onRecord: () -> Unit) = apply { this.onRecord = onRecord }
    override fun onStop(onStop: (Boolean) -> Unit) = apply { this.onStop = onStop }
    /**
     * Each call creates a separate machine from the callbacks set so far.
     */
    fun build() = LifecycleStateMachine(onStart, onRecord, onStop)
}
