package com.dynatrace.android.sessionreplay.core.executor

internal interface TaskExecutor {
    fun execute(task: Task)
}
