/*
 * Mutable holder for a band's number, channel number, name and downlinkUarfcn.
 */
package com.evtavo.hdmeasure.models

data class Band (
    var number: Long? = null,
    var channelNumber: Long? = null,
    var name: String? = null,
    var downlinkUarfcn: Long? = null
)
