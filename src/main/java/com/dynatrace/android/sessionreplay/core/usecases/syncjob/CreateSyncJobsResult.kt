package com.dynatrace.android.sessionreplay.core.usecases.syncjob

/**
 * contains the amount of successfully stored screenshot jobs
 */
data class CreateSyncJobsResult(val screenshotJobCount: Int)
