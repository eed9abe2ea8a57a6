package com.dynatrace.android.sessionreplay.core.executor

import java.io.Serializable

/**
 * A queued piece of work: the type selects the use case, params is what it is started with.
 */
internal data class Task(val type: TaskType, val params: Serializable?) : Serializable
