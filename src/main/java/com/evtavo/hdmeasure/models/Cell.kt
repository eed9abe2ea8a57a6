/*
 * Groups nullable cell fields, all defaulting to null, for Gson to read and write.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class Cell (
    var psc: Long? = null,
    var ci: Long? = null,
    var connectionStatus: String? = null,
    var className: String? = null,
    var band: Band? = null,
    @SerializedName("subscriptionId") var subscriptionID: Long? = null,
    var signal: Signal? = null,
    var age: Long? = null,
    var lac: Long? = null,
    var network: Network? = null,
    var timestamp: Long? = null
)
