package com.evtavo.hdmeasure.models

/**
 * Every field is nullable and defaults to null, so one instance can hold only what a given radio
 * technology reports. Since all fields are mutable vars, equals and hashCode change whenever a
 * field is reassigned.
 */
data class CellInfo(
    var psc: Int? = null,       //WCDMA
    var asu: Int? = null,
    var ci: Int? = null,
    var pci:  Int? = null,   // LTE PCI, 0-503,
    var tac: Int? = null, // LTE
    var bandwidth: Int? = null,    //LTE in kHz
    var bsic: Int? = null, // GSM
    var lac: Int? = null,    // GSM
    var rssi: Int? = null,
    var rsrp: Double? = null,
    var rsrq: Double? = null,
    var rssnr: Double? = null, // Reference Signal Signal-to-Noise Ratio
    var cqi: Int? = null,
    var ta: Int? = null,

    var csi_rsrp: Int? = null,      //5G
    var csi_rsrq: Int? = null,     //5G
    var csi_sinr: Int? = null,   //5G

    var ss_rsrp: Int? = null,   //5G
    var ss_rsrq: Int? = null,   //5G
    var ss_sinr: Int? = null,   //5G

    var type: String? = null,
    var arfcn: Int? = null,
    var nci: Long? = null,
    var dbm: Int? = null,
    var ber: Int? = null,
    var ecno: Int? = null,
    var mLac: Int? = null,  //wcdma
    var rscp: Int? = null, //WCDMA
    var age: Long? = null,
    var cid: Int? = null,
    var timestamp: Long? = null,
)
