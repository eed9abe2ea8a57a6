package com.ts.coresdk.logger.worker

import android.content.Context

import androidx.annotation.Keep
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ts.coresdk.logger.sync.LogSyncManager

/**
 * Sends the stored log entries of the modules named in the input data ("modulesInfo").
 */
@Keep
class LogSendDataWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result = try {
        val names = inputData.getStringArray("modulesInfo")?.toList()
        LogSyncManager.getInstance(applicationContext).syncController.sendPending(names)
        Result.success()
    } catch (e: Throwable) {
        Result.failure()
    }
}
