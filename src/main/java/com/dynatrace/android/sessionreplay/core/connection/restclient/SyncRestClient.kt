/*
 * Sends a body by HTTP POST over HttpURLConnection and maps the outcome to a Response. The URL is
 * built first; then the connection gets its headers, the body is streamed out, and the status code
 * selects a success or server-error result carrying the response text. An IOException while
 * writing the body or reading the response becomes a network error, and the connection is
 * disconnected after each attempt.
 */
package com.dynatrace.android.sessionreplay.core.connection.restclient

import com.dynatrace.android.logging.DTLogger

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

internal class SyncRestClient : RestClient {

    override fun post(
        serverUrl: String,
        body: ByteArray,
        queryParams: Map<String, String>,
        headers: Map<String, String>,
        certificateValidation: Boolean,
    ): Response {
        // A malformed URL returns InvalidParameter before any connection is opened.
        val normalisedUrl = try {
            buildUrl(serverUrl, queryParams)
        } catch (ex: MalformedURLException) {
            return Response.Error.InvalidParameter("Invalid serverUrl")
        }
        val connection = (normalisedUrl.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            headers.forEach { (key, value) ->
                setRequestProperty(key, value)
            }
        }

        return try {
            connection.writeBody(body)
            connection.toResponse()
        } catch (ex: IOException) {
            DTLogger.error("POST request failed with exception: ${ex.localizedMessage}")
            Response.Error.NetworkError(ex)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private fun buildUrl(baseUrl: String, queryParams: Map<String, String>): URL {
            return when {
                queryParams.isEmpty() -> URL(baseUrl)
                else -> {
                    // Keys and values are URL-encoded as UTF-8 and joined with &, so {si=a b,
                    // tx=5} gives base?si=a+b&tx=5.
                    val queryParamString = queryParams.entries.joinToString(separator = "&") { (key, value) ->
                        val encodedKey = URLEncoder.encode(key, "UTF-8")
                        val encodedValue = URLEncoder.encode(value, "UTF-8")
                        "$encodedKey=$encodedValue"
                    }
                    URL("$baseUrl?$queryParamString")
                }
            }
        }

        private fun HttpURLConnection.writeBody(maskedData: ByteArray) {
            doOutput = true
            // The declared fixed length must match the bytes written, so the exact body size is
            // set before the output stream is opened.
            setFixedLengthStreamingMode(maskedData.size)
            val os = DataOutputStream(outputStream)
            os.use {
                it.write(maskedData)
            }
        }

        private fun HttpURLConnection.toResponse(): Response {
            // Codes of 400 and above become ServerError, with an empty message when there is no
            // error stream; lower codes read the normal input stream.
            return if (responseCode >= 400) {
                Response.Error.ServerError(responseCode, errorStream?.readStream() ?: "")
            } else {
                Response.Success(responseCode, inputStream.readStream())
            }
        }

        private fun InputStream.readStream(): String {
            // Lines are appended without separators, so a reply of "a\nb" is returned as "ab".
            val content = StringBuffer()
            BufferedReader(InputStreamReader(this)).use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    content.append(line)
                    line = reader.readLine()
                }
            }
            return content.toString()
        }
    }
}
