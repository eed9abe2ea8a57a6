/*
 * Lambda that builds the fixed message for failing to resolve account information for analytics.
 */
package com.evlatra.myaccount.injection.providers.analytic

internal val AccountResolveFailureMessage : () -> String = { "Failed to resolve account information for analytics" }
