/*
 * Groups the labels and values for an account details view as TextUIState entries, with an
 * optional AccountDetailsModel that carries the account data.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.helpers.AccountDetailsModel
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

/**
 * accountDetailsModel can be null, so consumers must handle a state that has labels but no account
 * data.
 */
data class AccountDetailsUIState(
    val title: TextUIState,
    val contactTitle: TextUIState,
    val ctnNumber: TextUIState,
    val accountNumberTitle: TextUIState,
    val banNumber: TextUIState,
    val billingAddressTitle: TextUIState,
    val paymentMethodTitle: TextUIState,
    val billTypeTitle: TextUIState,
    val installationAddressTitle: TextUIState,
    val accountDetailsModel: AccountDetailsModel?
)
