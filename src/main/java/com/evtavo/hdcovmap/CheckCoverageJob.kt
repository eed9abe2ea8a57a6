/*
 * Checks coverage at the map camera's centre and passes per-layer results to the callback. The
 * pendingCheck flag stops runs from overlapping. The camera read and the callback updates run on
 * the main dispatcher, while the API call and list building run on the caller's context. Any
 * thrown error goes to checkCoverageFailed, and the flag is cleared after both success and
 * failure.
 */
package com.evtavo.hdcovmap

import com.evtavo.hdcovmap.models.Coverage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkCoverageJob(map: HDCovMap) {
    try {
        // This stops checks from overlapping, and the flag is cleared whenever the
        // function finishes.
        if( map.pendingCheck ) return
        map.pendingCheck = true

        // Update the current coverage status
        val oldCovStrength = intArrayOf(-1)
        // A currentLayer of -1 means no layer is selected, so there is nothing to check.
        if( map.currentLayer == -1) {
            map.pendingCheck = false
            return
        }
        val newPos = withContext(Dispatchers.Main) {
            checkCoverageTarget(map)
        }
        // Early returns clear pendingCheck
        if (newPos == null) {
            map.pendingCheck = false
            return
        }

        val lat = newPos.latitude
        val lng = newPos.longitude

        val apiIndex = map.hdCovMapAPI.layers[map.currentLayer].apiIndex

        val apiCoverage = map.authObject.shared.apiCoverage
        val verifiedCoverageResponse =
            apiCoverage.getVerifiedCoverage(lng,
                lat,
                apiIndex,
                map.outageCheckType,
                map.authObject.sessionManager.loginSession)

        val rasterValues = verifiedCoverageResponse.rasterValues
        // This guard keeps the lookup in range; if the response has too few values, oldCovStrength
        // stays -1.
        if (apiIndex >= 0 && rasterValues.size > apiIndex) {
            oldCovStrength[0] = rasterValues[apiIndex].cat.toInt()
        }

        // Get all other layers
        val coverageLayers = map.hdCovMapAPI.layers
        // Builds one Coverage for each layer that has a raster value with a matching layer. Layers
        // without one are dropped, so list positions need not match layer indices.
        val coverageList = coverageLayers
            .map { coverageLayer ->
                val f = rasterValues.find { rv ->
                    rv.layer == coverageLayer.apiIndex
                }
                if (f != null) {
                    val barDescription =
                        coverageLayer.barDescription.getOrNull(f.cat.toInt()) ?: coverageLayer.barDescription[0]
                    Coverage(
                        coverageLayer.apiIndex,
                        coverageLayer.name, coverageLayer.fullName,
                        barDescription, f.cat.toInt(),
                        coverageLayer.layerDescription
                    )
                } else null
            }
            .filterNotNull()

        withContext(Dispatchers.Main) {
            checkCoverageUpdate(coverageList,  map, verifiedCoverageResponse)
        }
        map.coverageCheckType = 50
    } catch( e: Throwable ) {
        withContext(Dispatchers.Main) {
            checkCoverageFailed(map)
        }
    }
    // This line is reached only after the main-thread callbacks, or the failure report, have
    // returned.
    map.pendingCheck = false
}
