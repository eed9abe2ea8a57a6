package com.dynatrace.android.sessionreplay.core.connection

import com.dynatrace.android.sessionreplay.core.connection.restclient.Response

internal interface DynatraceAPIService {

    /**
     * Failures come back as Response.Error values; visitId becomes the si query parameter and data
     * the body.
     */
    fun sendBeacon(params: DynatraceAPIParams): Response

    /**
     * [visitId] is used as si parameter for beacon requests.
     * [data] is the body of the beacon request.
     */
    class DynatraceAPIParams(
        val visitId: String,
        val data: ByteArray,
        val keepConnectionAlive: Boolean,
    )
}
