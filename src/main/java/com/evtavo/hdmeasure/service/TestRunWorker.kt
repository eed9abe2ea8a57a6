package com.evtavo.hdmeasure.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Background worker that reports success when run
 */
class TestRunWorker(
    context: Context,
    params: WorkerParameters,

    ) : Worker(context, params) {

    /**
     * Does no work and never fails or retries.
     */
    override fun doWork(): Result {
        return Result.success()
    }
}
