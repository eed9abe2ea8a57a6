/*
 * Holds one network reading as a mutable record that Gson maps to and from JSON; most keys are
 * snake_case via SerializedName, while start, end and bearer keep their property names.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON leave their fields null.
 */
data class NetworkData (
    @SerializedName("operator_name") var operatorName: String?=null,
    @SerializedName("network_id") var networkID: String?=null,
    @SerializedName("display_bearer") var displayBearer: Int?=null,
    @SerializedName("location_area") var locationArea: Int?=null,
    var start: BearerData? =null,
    var bearer: Int?=null,
    @SerializedName("radio_bearer") var radioBearer: Int?=null,
    var end: BearerData? =null,
    @SerializedName("cell_id") var cellID: Int?=null,
    @SerializedName("network_restriction") var networkRestriction: String?=null
)
