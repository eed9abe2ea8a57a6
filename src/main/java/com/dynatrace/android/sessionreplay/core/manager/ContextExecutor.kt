package com.dynatrace.android.sessionreplay.core.manager

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Runs work that needs the application context, once the agent has one.
 */
internal interface ContextExecutor {
    fun execute(block: (Context) -> Unit)

    fun executeWithCoroutine(block: (context: Context, coroutineScope: CoroutineScope) -> Unit)
}
