/*
 * Runs each command later on the main thread by posting it to a handler on the main looper.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

internal class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
