/*
 * Carries one-time charges as display strings, where the enableCreditField and onlineOnlyField
 * flags sit beside the nullable credit and onlineOnlyAmount values.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class OneTimeFeesModel(
    val expressSetUp: String,
    val expressSetUpTitle: String,
    val enableCreditField: Boolean,
    val credit: String?,
    val expressCreditTitle: String,
    val oneTimeSubtotal: String,
    val hst: String,
    val onlineOnlyField: Boolean,
    val onlineOnlyAmount: String?,
    val oneTimeTotal: String
)
