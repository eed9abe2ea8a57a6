package com.dynatrace.android.sessionreplay.core.executor

import android.content.Context

internal interface TaskManager {
    fun enqueueTask(appContext: Context, task: Task)
}
