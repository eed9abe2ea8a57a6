package com.evtavo.hdmeasure.service

import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.twamp.Stats

/**
 * Callback for background runs (RunTests): nobody watches them, so every event is dropped;
 * RunTests keeps the latest progress through a subclass.
 */
open class EmptyTestRunCallback : ITestRunCallback {
    override fun testSuccess(obj: Measurement?) {}
    override fun testFailed(error: String?) {}
    override fun testComplete(obj: Measurement?) {}
    override fun downloadProgressUpdate(changeRate: Long, progress: Double) {}
    override fun downloadTestSuccess(obj: Measurement?) {}
    override fun downloadTestFailed(error: String?) {}
    override fun uploadProgressUpdate(changeRate: Long, progress: Double) {}
    override fun uploadTestSuccess(obj: Measurement?) {}
    override fun uploadTestFailed(error: String?) {}
    override fun pingProgressUpdate(progress: Double) {}
    override fun pingTestSuccess(obj: Measurement?) {}
    override fun pingTestFailed(error: String?) {}
    override fun pingTwampProgressUpdate(stats: Stats?, progress: Double) {}
    override fun pingTwampTestSuccess(obj: Measurement?) {}
    override fun pingTwampTestFailed(error: String?) {}
}
