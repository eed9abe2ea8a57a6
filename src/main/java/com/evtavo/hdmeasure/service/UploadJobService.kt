/*
 * Uploads pending measurement results from a scheduled job. The network filter decides on the
 * calling thread whether uploading is allowed. The upload itself runs in a coroutine on the IO
 * dispatcher with its own ResultManager, and jobFinished is called afterwards without
 * rescheduling, so onStartJob returns true while that work continues.
 */
package com.evtavo.hdmeasure.service

import android.app.job.JobParameters
import android.app.job.JobService

import androidx.work.Configuration

import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.helpers.NetworkFilter
import com.evtavo.hdmeasure.results.ResultManager
import com.evtavo.hdmeasure.uploader.Uploader

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadJobService : JobService() {

    init {
        val builder = Configuration.Builder()
            .setJobSchedulerJobIdRange(0, 1000)
        val configuration: Configuration = builder.build()
    }

    override fun onNetworkChanged(params: JobParameters) {
    }

    override fun onStartJob(params: JobParameters?): Boolean {

        val networkFilter = NetworkFilter(applicationContext,
            HDAuthenticate.getInstance(applicationContext), false)
        val muf = networkFilter.uploadFilter()

        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.IO) {
            // doing this here so we don't need to setup / use a db connection on the main UI thread
            val resultManager = ResultManager(applicationContext,
                HDAuthenticate.getInstance(applicationContext).sessionManager.measSession.browserUuid)

            // When the filter disallows uploading, no upload is attempted but the job is still
            // finished.
            if (muf) {
                val uploader: Uploader = Uploader(applicationContext, resultManager)
                try {
                    // Upload errors are swallowed so that jobFinished is still reached.
                    uploader.uploadPending(applicationContext, false)
                } catch (e: java.lang.Exception) {
                }
            }
            jobFinished(params, false)
        }

        return true
    }

    /**
     * Returning true asks the scheduler to retry; the launched coroutine is not cancelled here.
     */
    override fun onStopJob(params: JobParameters?): Boolean {

        return true
    }
}
