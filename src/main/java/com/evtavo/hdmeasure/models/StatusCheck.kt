package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * The status check a test run was started for (trigger_data.status_check): its id, type and the
 * place it was asked about.
 */
data class StatusCheck(
    @SerializedName("check_uuid") var checkUuid: String? = null,
    @SerializedName("check_type") var checkType: Int? = null,
    var location: Location? = null,
) {
    data class Location(
        var lat: Double? = null,
        var lon: Double? = null,
    )
}
