/*
 * Pairs an optional status check with optional feedback; Gson reads and writes the first under the
 * key status_check.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class TriggerData (
    @SerializedName("status_check") val statusCheck: StatusCheck? = null,
    val feedback: Feedback? = null
)
