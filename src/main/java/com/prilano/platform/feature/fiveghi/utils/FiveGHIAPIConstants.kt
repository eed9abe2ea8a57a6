/*
 * Groups the settings for address search requests: country code, result and suggestion limits,
 * search mode and category have fixed defaults. The two API keys are read when each instance is
 * made, and the three request identifiers have no default and must be passed.
 */
package com.prilano.platform.feature.fiveghi.utils

import com.prilano.platform.feature.fiveghi.keys.canadaPostApi
import com.prilano.platform.feature.fiveghi.keys.fiveGHISubscriptionAPI

/**
 * As a data class it allows copy() to change any single default.
 */
public data class FiveGHIAPIConstants(
    public val countryCode: String = "CAN",
    public val maxResultCount: Int = 50,
    public val maxSuggestionCount: Int = 30,
    public val searchFor: String = "Everything",
    public val apiCategory: String = "buyflow-5GHI",
    public val canadaPostApiKey: String = canadaPostApi.key(),
    public val apiMSubscriptionKey: String = fiveGHISubscriptionAPI.key(),
    public val requestId: String,
    public val clientAppId: String,
    public val xAppId: String,
)
