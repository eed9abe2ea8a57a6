/*
 * Groups verified coverage entries with congestion and insufficient-data flags and a service list.
 */
package com.evtavo.hdcovmap.models

data class VerifiedCov(
    val coverageList: List<Coverage>,
    val congestion: Boolean,
    val insufficientData: Boolean,
    val services: List<String>
)
