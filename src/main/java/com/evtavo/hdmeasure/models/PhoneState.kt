/*
 * Groups a phone's service, data connection and call states for Gson under snake_case keys, each
 * defaulting to null.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class PhoneState(
    @SerializedName("service_state")
    var serviceState: ServiceState? = null,
    @SerializedName("data_connection_state")
    var dataConnectionState: Int? = null,
    @SerializedName("call_state")
    var callState: Int? = null
)
