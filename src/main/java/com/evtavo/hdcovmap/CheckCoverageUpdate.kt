/*
 * Pushes a finished coverage check to the callback in this order: one strength for each list
 * position, then the full list, then the verified coverage.
 */
package com.evtavo.hdcovmap

import com.evtavo.hdcovmap.models.Coverage
import com.evtavo.hdcovmap.models.VerifiedCov
import com.evtavo.shared.entity.VerifiedCoverageResponse

suspend fun checkCoverageUpdate(
    coverageList: List<Coverage>,
    map: HDCovMap,
    verifiedCoverageResponse: VerifiedCoverageResponse
) {
    var index = 0
    for (c in coverageList) {
        // The index is the position in the filtered list, not the layer's apiIndex.
        map.callback.updateCoverageStrength(index++, c.cat)
    }

    map.callback.updateCoverage(coverageList)

    val sharedVc = verifiedCoverageResponse.verifiedCov
    if( sharedVc != null ) {
        val services = mutableListOf<String>()
        for( sharedService in sharedVc.services ) {
            // Only services with a non-empty name and a non-null availability are kept.
            if( sharedService.service != "" && sharedService.available != null ) {
                services.add(sharedService.service)
            }
        }
        val vc = VerifiedCov(coverageList, sharedVc.congestion,
            sharedVc.insufficientData, services)

        map.callback.updateVerifiedCoverage(vc, coverageList)
    } else {
        // Without verified data, the callback still gets the coverage list, paired with null.
        map.callback.updateVerifiedCoverage(null, coverageList)
    }
}
