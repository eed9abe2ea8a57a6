/*
 * Guards three lifecycle callbacks with a status that allows one start and then alternating record
 * and stop; a call made in the wrong state returns without running its callback.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

internal class LifecycleStateMachine(
    private val onStart: (application: Application, config: ConfigurationWrapper) -> Unit = { _, _ -> },
    private val onRecord: () -> Unit = {},
    private val onStop: (forceDelete: Boolean) -> Unit = {}
) : LifecycleHandler {

    enum class Status {
        PENDING_START,
        STARTED,
        RECORDING,
        STOPPED
    }

    // start moves PENDING_START to STARTED, record moves STARTED or STOPPED to RECORDING, and stop
    // moves RECORDING to STOPPED; nothing returns the status to PENDING_START.
    @Volatile
    private var status = Status.PENDING_START

    companion object {
        fun builder(): Builder {
            return Builder()
        }
    }

    // True in STARTED, RECORDING and STOPPED, so it stays true after a stop.
    override val isStarted: Boolean
        get() {
            synchronized(this) {
                return (status != Status.PENDING_START)
            }
        }

    override val isRecording: Boolean
        get() {
            synchronized(this) {
                return (status == Status.RECORDING)
            }
        }

    override fun start(application: Application, config: ConfigurationWrapper) {
        synchronized(this) {
            if (status != Status.PENDING_START) {
                return
            }
            // The callback runs under the lock and before the status changes, so a concurrent call
            // waits; if the callback throws, the status is unchanged and a later call can try
            // again.
            onStart(application, config)
            status = Status.STARTED
        }
    }

    override fun record() {
        synchronized(this) {
            if (status != Status.STARTED && status != Status.STOPPED) {
                return
            }
            onRecord()
            status = Status.RECORDING
        }
    }

    override fun stop(forceDelete: Boolean) {
        synchronized(this) {
            if (status != Status.RECORDING) {
                return
            }
            onStop(forceDelete)
            status = Status.STOPPED
        }
    }


}
