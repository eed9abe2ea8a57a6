/*
 * Gson model of bearer values held as nullable integers; bearer serializes under its own property
 * name.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class BearerData (
    @SerializedName("display_bearer")
    var displayBearer: Int? = null,
    var bearer: Int? = null,
    @SerializedName("radio_bearer")
    var radioBearer: Int? = null,
    @SerializedName("override_network_type")
    var overrideNetworkType: Int? = null
)
