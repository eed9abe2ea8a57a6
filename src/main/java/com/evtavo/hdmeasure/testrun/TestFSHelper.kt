package com.evtavo.hdmeasure.testrun

import android.util.Log
import com.evtavo.shared.entity.meas.ErrorUnknown
import com.evtavo.shared.entity.meas.SizeDownloadTimeoutError
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A helper to run download and upload tests with file size options
 */
class TestFSHelper {

    /**
     * Data class to hold the download results of a file size test
     *
     * @param connectStart The start time of the connection
     * @param connectEnd The end time of the connection
     * @param downloadStart The start time of the download
     * @param downloadEnd The end time of the download
     * @param elapsed The total time elapsed during the download
     * @param bytesReceived Total bytes received during the download
     */
    data class DownloadResults(
        var connectStart: Long = -1L, // Start time of the connection
        var connectEnd: Long = -1L, // End time of the connection
        var downloadStart: Long = -1L, // Start time of the download
        var downloadEnd: Long = -1L, // End time of the download
        var elapsed: Long = -1L, // Time elapsed during the download
        var bytesReceived: Long = 0 // Total bytes received during the download
    )

    /**
     * Data class to hold the upload results of a file size test
     *
     * @param connectStart The start time of the connection
     * @param uploadStart The start time of the upload
     * @param uploadEnd The end time of the upload
     * @param elapsed The total time elapsed during the upload
     * @param bytesSent The total bytes sent during the upload
     * @param speed The calculated transfer speed
     */
    data class UploadResults(
        var connectStart: Long = -1L, // Start time of the connection
        var uploadStart: Long = -1L, // Start of sending the data
        var uploadEnd: Long = -1L, // End time of the upload, to get transfer speed
        var elapsed: Long = -1L, // Time elapsed during the upload
        var bytesSent: Long = 0, // Actual bytes sent during the upload
        var speed: Long = 0L // Transfer speed
    )

    /**
     * Runs a download test with the given parameters
     *
     * @param testRun test run monitor
     * @param runTestScripts test run scripts
     * @param testUrl Test url to download from
     * @param results DownloadResults object to store the results
     * @return DownloadResults
     */
    fun runDownload(
        testRun: TestRun,
        runTestScripts: RunTestScripts,
        testUrl: String,
        results: DownloadResults
    ): DownloadResults {
        runTestScripts.startTest()

        results.connectStart = System.currentTimeMillis()
        var downloadConnection: HttpURLConnection? = null

        try {
            testRun.checkNetwork(20)

            val urlConnection = (URL(testUrl).openConnection() as HttpURLConnection).apply {
                useCaches = false
                setRequestProperty("User-Agent", runTestScripts.hdAuthenticate.userAgentString)
                connectTimeout = TIMEOUT_MS.toInt() // Set connection timeout to 10 seconds
                readTimeout = TIMEOUT_MS.toInt() // Set read timeout to 10 seconds
                setRequestProperty("Connection", "close") // Close connection after the request
                downloadConnection = this
                connect()
            }
            urlConnection.inputStream.use { inputStream ->
                var bytesRead: Int = 0
                val buffer = ByteArray(BUFFER_SIZE)

                // shouldContinueReading() is checked before each read, so a stop request ends the
                // loop without consuming another buffer. A partial download still returns normally
                // with the bytes counted so far.
                while (testRun.shouldContinueReading() &&
                    (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1)
                ) {
                    // don't capture data until the first byte is received
                    if (results.downloadStart == -1L)
                    {
                        // The first chunk marks both connectEnd and downloadStart, so the connect
                        // phase includes the wait for the first byte. For example, connecting at
                        // 1000 with the first data at 1300 gives connectEnd = downloadStart =
                        // 1300.
                        results.connectEnd = System.currentTimeMillis()
                        results.downloadStart = results.connectEnd
                        results.elapsed = results.connectEnd
                    }

                    results.bytesReceived += bytesRead
                }

                results.downloadEnd = System.currentTimeMillis()
                // Elapsed runs from connectStart, so it includes connect and first-byte time. For
                // example, connectStart 1000 and downloadEnd 3500 give elapsed 2500.
                results.elapsed = results.downloadEnd - results.connectStart

                urlConnection.disconnect() // Release the connection
            }

        } catch (e: SocketTimeoutException ) {
            // This catch must stay before IOException; SocketTimeoutException is a subclass and
            // would otherwise be reported as ErrorUnknown.
            throw SizeDownloadTimeoutError("socket timeout", 20)
        } catch (e: IOException ) {
            throw ErrorUnknown("Unknown error: ${e.message ?: "No error message"}", 20)
        } finally {
            // endTest() runs on success and on every mapped error, pairing with startTest() above.
            downloadConnection?.disconnect()
            runTestScripts.endTest()
        }

        return results
    }

    /**
     * Runs an upload test with the given parameters
     *
     * @param testRun  test run monitor
     * @param runTestScripts test run scripts
     * @param testUrl Test url to upload to
     * @param payloadSizeBytes The size of the payload to upload
     * @param results UploadResults object to store the results
     *
     * @return Updated UploadResults object
     */
    suspend fun runUpload(
        testRun: TestRun,
        runTestScripts: RunTestScripts,
        testUrl: String,
        payloadSizeBytes: Int,
        results: UploadResults
    ): UploadResults = withContext(Dispatchers.IO) {
        runTestScripts.startTest()

        // The whole payload is allocated in memory and filled with random bytes before connecting.
        val data = ByteArray(payloadSizeBytes).apply { Random().nextBytes(this) }

        var uploadConnection: HttpURLConnection? = null
        try {
            testRun.checkNetwork(20)

            results.connectStart = System.currentTimeMillis()
            val urlConnection = URL(testUrl).openConnection() as HttpURLConnection
            uploadConnection = urlConnection
            urlConnection.setupHttpConnect(runTestScripts = runTestScripts, sizeKb = payloadSizeBytes)

            // Watchdog for connect and write: disconnects once the timeout has passed
            val timeoutJob = launch {
                // The timer starts only after connect() in setupHttpConnect has returned; the
                // connect itself is bounded by connectTimeout. It caps the whole write plus
                // response wait at TIMEOUT_MS in total, not per chunk.
                delay(TIMEOUT_MS)
                // Disconnecting from this coroutine interrupts a blocked write or response wait;
                // the resulting exception is mapped to ErrorUnknown below.
                urlConnection.disconnect()
            }

            urlConnection.outputStream.use { outputStream ->
                performUpload(testRun, payloadSizeBytes, data, results, outputStream)
                handleResponse(urlConnection, results)
            }

            // Cancel so a finished upload is not disconnected later. If an exception escapes, the
            // failing withContext block cancels this child itself.
            timeoutJob.cancel()
        } catch (e: SocketTimeoutException){
            throw ErrorUnknown("Timed Out", 20)
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Exception ) {
            throw ErrorUnknown("Unknown error: ${e.message ?: "No error message"}", 20)
        } finally {
            uploadConnection?.disconnect()
            runTestScripts.endTest()
        }

        // Speed is only computed when the upload completed without an exception.
        results.speed = Utils.calculateTransferSpeed(results.elapsed, results.bytesSent)

        results.toString()

        results
    }

    /**
     * Sets up the HttpURLConnection with the necessary headers and parameters for the Upload test
     *
     * @param runTestScripts test run scripts
     * @param sizeKb Size of the payload in bytes
     */
    private fun HttpURLConnection.setupHttpConnect(runTestScripts: RunTestScripts, sizeKb: Int) {
        useCaches = false
        setRequestProperty("User-Agent", runTestScripts.hdAuthenticate.userAgentString)
        connectTimeout = TIMEOUT_MS.toInt()
        readTimeout = TIMEOUT_MS.toInt()
        setRequestProperty("Connection", "close") // Close connection after the request.
        setRequestProperty("Content-Type", "application/octet-stream")
        setRequestProperty("Content-Length", sizeKb.toString())
        doInput = true
        doOutput = true
        requestMethod = "POST"
        connect() // connect and ready now to upload
    }

    /**
     * Handles the response after uploading data.
     *
     * @param urlConnection The HttpURLConnection to handle
     * @param results UploadResults object to store the results
     */
    private fun handleResponse(
        urlConnection: HttpURLConnection,
        results: UploadResults
    ) {
        // The value is not used; reading it blocks until the server replies, so uploadEnd includes
        // the server's response time.
        urlConnection.responseCode // Wait for the server's response
        results.uploadEnd = System.currentTimeMillis()
        // Unlike the download, elapsed excludes connect time. For example, uploadStart 2000 and
        // uploadEnd 2800 give elapsed 800.
        results.elapsed = results.uploadEnd - results.uploadStart
        urlConnection.disconnect() // Release the connection
    }

    /**
     * Performs the upload of data to the server
     *
     * @param testRun test run monitor
     * @param sizeKb The total size of the data to upload in bytes
     * @param data The byte array containing the data to upload
     * @param results UploadResults object to store the results
     * @param outputStream The OutputStream to write the data to
     */
    private suspend fun performUpload(
        testRun: TestRun,
        sizeKb: Int,
        data: ByteArray,  // ByteArray of data to upload
        results: UploadResults,
        outputStream: OutputStream
    ) = withContext(Dispatchers.IO) {
        var bytesUploaded = 0

        results.uploadStart = System.currentTimeMillis()

        // Stops early if the run is halted, leaving bytesSent below the payload size.
        while (testRun.shouldContinueReading() && bytesUploaded < sizeKb) {
            // A 5000-byte payload is written as 2048, 2048 and 904 bytes; data must be at least
            // sizeKb bytes long.
            val bytesToWrite = minOf(BUFFER_SIZE, sizeKb - bytesUploaded)
            outputStream.write(data, bytesUploaded, bytesToWrite)
            // Flushing each chunk pushes it to the connection instead of letting it sit in a
            // buffer.
            outputStream.flush()

            results.bytesSent += bytesToWrite
            bytesUploaded += bytesToWrite
        }
        Log.d(TAG, "Finished writing to output stream ${results.bytesSent} bytes")
    }

    companion object {
        const val TAG = "TestFSHelper"
        const val BUFFER_SIZE: Int = 2048
        const val TIMEOUT_MS: Long = 10000 // Timeout for connect, read and the upload watchdog
    }

}
