package com.prilano.platform.feature.fiveghi.utils

import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.fidoApiConstants
import rogers.platform.service.common.rogersApiConstants

// Both brand variants are built; the Rogers one is used when the configured brand is Rogers.
public val fiveGHIAPIConstants: FiveGHIAPIConstants = run {
    // The choice is made once, when this top-level value is initialized. A later change to
    // ApiConfig.brand is not picked up.
    val rogersConstants = FiveGHIAPIConstants(
        requestId = rogersApiConstants.requestId,
        clientAppId = rogersApiConstants.clientAppId,
        xAppId = rogersApiConstants.xAppId
    )
    val fidoConstants = FiveGHIAPIConstants(
        requestId = fidoApiConstants.requestId,
        clientAppId = fidoApiConstants.clientAppId,
        xAppId = fidoApiConstants.xAppId
    )
    // The brand check ignores case. Any other value, including an unexpected one, falls back to
    // the Fido constants.
    if (ApiConfig.brand.equals("Rogers", true)) rogersConstants else fidoConstants
}
