/*
 * Pairs a possibly null content response with a flag for whether it is targeted, defaulting to not
 * targeted.
 */
package com.prilano.platform.feature.fiveghi.models.dto

import com.prilano.platform.feature.fiveghi.models.data.response.FiveGHIContentfullResponse

data class FiveGHIContentFulDto(val response: FiveGHIContentfullResponse?, val isTargeted: Boolean = false)
