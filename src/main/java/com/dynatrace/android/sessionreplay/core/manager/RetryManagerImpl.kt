/*
 * Counts retries: the first three manageRetry calls run retryLambda, and the fourth resets the
 * count to zero and runs maxRetriesLambda.
 */
package com.dynatrace.android.sessionreplay.core.manager

internal class RetryManagerImpl() : RetryManager {
    private var retryCount = 0

    override fun clearCounter() {
        retryCount = 0
    }

    override fun manageRetry(maxRetriesLambda: () -> Unit, retryLambda: () -> Unit) {
        // Counts 0, 1 and 2 retry; at 3 the counter is cleared, so a fifth call retries again.
        if (retryCount < 3) {
            retryCount++
            retryLambda()
        } else {
            clearCounter()
            maxRetriesLambda()
        }
    }
}
