/*
 * Groups six optional section states for an order summary into one immutable value.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

/**
 * Each section defaults to null, so a caller can supply any subset of them.
 */
data class OrderSummaryUIState(
    val savingsUIState: SavingsUIState? = null,
    val monthlyFeesUIState: MonthlyFeesUIState? = null,
    val oneTimeFeesUIState: OneTimeFeesUIState? = null,
    val addressDetailsUIState: AddressDetailsUIState? = null,
    val accountDetailsUIState: AccountDetailsUIState? = null,
    val serviceAgreementUIState: ServiceAgreementUIState? = null
)
