/*
 * Contract for a start, record and stop lifecycle, with flags reporting whether start has run and
 * whether recording is active.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

internal interface LifecycleHandler {
    fun start(application: Application, config: ConfigurationWrapper)
    fun record()
    fun stop(forceDelete: Boolean)

    val isStarted: Boolean
    val isRecording: Boolean
}
