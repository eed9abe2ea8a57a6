/*
 * Holds two nullable integer network-type codes, mapped to snake_case JSON keys.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class DisplayInfo(@SerializedName("override_network_type") var overrideNetworkType: Int? = null,
                       @SerializedName("network_type") var networkType: Int? = null)
