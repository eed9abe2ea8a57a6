package com.evtavo.hdmeasure.models

/**
 * The app's copy of the platform ServiceState (CustomPhoneStateListener fills it); the names keep
 * the getter names they were read from, as the stored JSON does.
 */
data class ServiceState(
    var getState: Int? = null,
    var getIsManualSelection: Boolean? = null,
    var getOperatorAlphaLong: String? = null,
    var getOperatorAlphaShort: String? = null,
    var getRoaming: Boolean? = null,
)
