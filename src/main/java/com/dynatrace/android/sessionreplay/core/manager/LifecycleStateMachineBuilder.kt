package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

/**
 * Collects what the lifecycle state machine runs on start, on record and on stop.
 */
internal interface LifecycleStateMachineBuilder {
    fun onStart(onStart: (Application, ConfigurationWrapper) -> Unit): LifecycleStateMachineBuilder

    fun onRecord(onRecord: () -> Unit): LifecycleStateMachineBuilder

    fun onStop(onStop: (Boolean) -> Unit): LifecycleStateMachineBuilder
}
