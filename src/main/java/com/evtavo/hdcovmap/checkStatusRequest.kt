/*
 * Requests status for a point and zoom, sending lastSearchQuery, coverageCheckType, optional
 * params and lat and lon as strings, under authObject's measSession.
 */
package com.evtavo.hdcovmap

import com.evtavo.shared.entity.StatusResponse
import com.evtavo.shared.network.SBApiCare

internal suspend fun HDCovMap.checkStatusRequest(
    lat: Float,
    lon: Float,
    zoom: Int,
    params: Map<String, String>?,
): Pair<String, StatusResponse> {
    return authObject.shared.apiCare.getStatus(
        SBApiCare.StatusPayload(lastSearchQuery, lat.toString(), lon.toString(), zoom, coverageCheckType, params),
        authObject.sessionManager.measSession
    )
}
