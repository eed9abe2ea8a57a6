package com.dynatrace.android.sessionreplay.core.manager

internal interface RetryManager {
    fun clearCounter()

    fun manageRetry(maxRetriesLambda: () -> Unit, retryLambda: () -> Unit)
}
