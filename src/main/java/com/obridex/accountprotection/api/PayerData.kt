package com.obridex.accountprotection.api

import androidx.annotation.Keep

/**
 * Like PayeeData but without a bank identifier; every field may be null.
 */
@Keep
data class PayerData(
    val name: String?,//: Full name of the payer. represents the account holder name which is paying
    val branchIdentifier: String?,//: The institution’s branch identifier
    val accountNumber: String?,//Account number from which funds should be transferred
)
