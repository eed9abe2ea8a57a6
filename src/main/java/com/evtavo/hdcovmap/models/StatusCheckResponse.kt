/*
 * Immutable status check result: display text, a status index and a coverage flag.
 */
package com.evtavo.hdcovmap.models

data class StatusCheckResponse(
    val title:String,
    val message:String,
    val updated:String,
    val statusIdx:Int,
    val hasCoverage:Boolean
)
