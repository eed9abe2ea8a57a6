package com.obridex.accountprotection.api

import androidx.annotation.Keep

/**
 * All fields are nullable, so a payee can be sent with any detail missing.
 */
@Keep
data class PayeeData(
    val name: String?,//: Full name of the payee. represents the account holder name which is being paid
    val bankIdentifier: String?,//: The institution’s financial institution identifier
    val branchIdentifier: String?,//Branch identifier of the payee institution.
    val accountNumber: String?,//Account number where the funds should be transferred
)
