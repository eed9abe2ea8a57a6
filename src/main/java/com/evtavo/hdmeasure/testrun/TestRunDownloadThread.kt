/*
 * A worker thread that opens one HTTP GET stream to the configured URL, reports readiness, then
 * waits until another thread interrupts it before timing a bulk read of the response. The required
 * order is start(), wait for callback.ready() or the ready flag, then interrupt() to begin
 * reading; cancel() or shutting down the executor ends the read loop early. Progress goes to
 * callback.infoUpdate at most about every 100 ms. Any recorded error is passed to callback.error
 * from the finally block.
 */
package com.evtavo.hdmeasure.testrun

import android.content.Context
import android.net.ConnectivityManager
import com.evtavo.hdmeasure.interfaces.ITestRunDownloadCallback
import com.evtavo.hdmeasure.settings.DownloadSettings
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.runBlocking

class TestRunDownloadThread(
    private val context: Context,
    private val task: ExecutorService?,
    private val runTestScripts: RunTestScripts,
    settings: DownloadSettings,
    private val mThreadId: Int,
    private val callback: ITestRunDownloadCallback
) : Thread() {
    private val testUrl: String = settings.url!!
    private var downloadBufferSize = 8000
    private var mBytesReceived = 0
    @Volatile
    private var cancelled = false
    var errorMsg: String? = null
    var ready = false
    var triggered = false

    override fun run() {
        runBlocking {
            runTest()
        }
    }

    fun cancel() {
        cancelled = true
    }

    fun runTest() {
        var downloadStartTime = 0L
        var reportTime = 0L
        var inUrl: InputStream? = null
        var getUrl: HttpURLConnection? = null
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            if (info == null || !info.isConnected || !info.isAvailable) {
                errorMsg = "No network"
                return
            }

            // The thread id is appended as the query string, so thread 3 requests "<url>?3" and
            // each thread's URL differs.
            val url = URL("${testUrl}?${mThreadId}")
            val con = url.openConnection()
            getUrl = con as HttpURLConnection
            getUrl.useCaches = false
            getUrl.setRequestProperty("User-Agent", runTestScripts.hdAuthenticate.userAgentString)
            getUrl.connectTimeout = TIMEOUT_THREAD_CREATE
            getUrl.readTimeout = TIMEOUT_THREAD_CREATE
            getUrl.setRequestProperty("Connection", "close")
            getUrl.connect()
            val stream: InputStream = getUrl.inputStream
            inUrl = stream

            callback.ready()
            try {
                ready = true
                // If no interrupt arrives within TIMEOUT_THREAD_WAIT, the sleep simply ends:
                // nothing is read and no error is set.
                sleep(TIMEOUT_THREAD_WAIT)
            }
            catch (interrupt: InterruptedException) {
                // the download starts once the waiting thread is interrupted
                val maxLength = downloadBufferSize
                var buffer = ByteArray(maxLength)

                downloadStartTime = System.currentTimeMillis()
                reportTime = downloadStartTime

                while (true) {
                    if (maxLength != buffer.size) {
                        buffer = ByteArray(maxLength)
                    }
                    val bytesRead = stream.read(buffer, 0, maxLength)
                    if (bytesRead == -1) {
                        break
                    }

                    // This check runs after a read, so the chunk that was read when cancellation
                    // is noticed is not added to the total.
                    if (cancelled || (task != null && task.isShutdown)) {
                        break
                    }

                    mBytesReceived += bytesRead

                    val currentTime: Long = System.currentTimeMillis()
                    // Throttles reports. Each report carries elapsed milliseconds since the start,
                    // the cumulative byte count and the size of the latest chunk.
                    if (currentTime - reportTime > 100) {
                        reportTime = currentTime
                        callback.infoUpdate(mThreadId, (currentTime - downloadStartTime).toInt(), mBytesReceived.toLong(), bytesRead.toLong())
                    }
                    if (bytesRead == maxLength && maxLength < 1000000) {
                        downloadBufferSize = maxLength
                    }
                }
            }
        } catch (ioException: IOException) {
            // Every IOException, including a read that exceeds the 10000 ms timeout, is reported
            // as "Timed out". After cancel() no error is recorded.
            if (!cancelled) errorMsg = "Timed out"
        }
        catch (exception: Exception) {
            if (!cancelled) errorMsg = exception.message
        }
        finally {
            // The finally block also runs on the early "No network" return, so that message
            // reaches callback.error here.
            getUrl?.disconnect()
            try {
                inUrl?.close()
            } catch (e: Exception) {
            }
            val error = errorMsg
            if (error != null) {
                callback.error(mThreadId, error)
            }
        }
    }

    companion object {
        val TIMEOUT_THREAD_CREATE = 10000
        /**
         * 1.5 × 10000 gives a 15000 ms wait for the start signal.
         */
        val TIMEOUT_THREAD_WAIT = (1.5 * TIMEOUT_THREAD_CREATE).toLong()
    }
}
