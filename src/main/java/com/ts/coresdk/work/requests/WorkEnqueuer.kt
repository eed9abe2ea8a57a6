package com.ts.coresdk.work.requests

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker

internal object WorkEnqueuer {

    /**
     * Work waits until a network connection is available.
     */
    private val CONNECTED_CONSTRAINTS = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    /**
     * Enqueue a specific work to be performed.
     *
     * @param workerClass the class that will be used to perform the work.
     * @param inputData indicates any data that will be required to perform the work.
     */
    fun <T : Worker> enqueueWork(context: Context, workerClass: Class<T>, inputData: Data?) {
        // Requested as expedited. When the expedited quota is used up, it runs as ordinary work
        // instead of failing.
        val builder = OneTimeWorkRequest.Builder(workerClass)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(CONNECTED_CONSTRAINTS)

        // Without inputData, the worker receives WorkManager's default empty Data.
        if (inputData != null) {
            builder.setInputData(inputData)
        }

        val request = builder.build()

        // Each call enqueues a new, unnamed request, so repeated calls run separate copies of the
        // work.
        WorkManager.getInstance(context.applicationContext).enqueue(request)
    }
}
