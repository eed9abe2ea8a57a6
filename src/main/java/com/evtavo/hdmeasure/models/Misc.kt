/*
 * Carries two device flags as nullable strings under snake_case keys for Gson.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class Misc(

    @SerializedName("is_locked")
    var isLocked: String? = null,

    @SerializedName("is_rooted")
    var isRooted: String? = null
)
