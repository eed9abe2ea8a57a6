/*
 * Groups three nullable string codes, mnc, iso and mcc, each defaulting to null.
 */
package com.evtavo.hdmeasure.models

data class Network(

    var mnc: String? = null,
    var iso: String? = null,
    var mcc: String? = null
)
