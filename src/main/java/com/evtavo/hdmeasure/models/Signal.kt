package com.evtavo.hdmeasure.models

/**
 * Signal readings of one cell as the cell scan reports them (which fields are set depends on the
 * radio technology); absent readings stay null.
 */
data class Signal(
    var dbm: Int? = null,
    var asu: Int? = null,
    var rssi: Int? = null,
    var rsrp: Double? = null,
    var rsrq: Double? = null,
    var snr: Double? = null,
    var cqi: Int? = null,
    var timingAdvance: Int? = null,
    var ecio: Int? = null,
    var ecno: Int? = null,
    var bitErrorRate: Int? = null,
    var ssRsrp: Int? = null,
    var ssRsrq: Int? = null,
    var ssSinr: Int? = null,
    var csiRsrp: Int? = null,
    var csiRsrq: Int? = null,
    var csiSinr: Int? = null,
)
