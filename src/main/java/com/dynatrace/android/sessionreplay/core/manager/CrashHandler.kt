package com.dynatrace.android.sessionreplay.core.manager

internal interface CrashHandler {
    fun crash()
}
