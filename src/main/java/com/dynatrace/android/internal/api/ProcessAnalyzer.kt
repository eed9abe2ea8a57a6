package com.dynatrace.android.internal.api

import android.app.Application
import android.os.Build

/**
 * Tells whether code runs in the app's main process rather than in one of its extra processes
 * (e.g. ":remote" services).
 */
internal class ProcessAnalyzer {
    fun isInternalProcess(): Boolean {
        val processName = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null
        return processName == null || !processName.contains(':')
    }
}
