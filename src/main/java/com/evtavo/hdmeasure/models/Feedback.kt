/*
 * Holds a nullable feedback UUID, keyed feedback_uuid, and a nullable TriggerLocation.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class Feedback(@SerializedName("feedback_uuid") var feedbackUUID: String? = null,
                    var location: TriggerLocation? = null)
