package com.obridex.accountprotection.api

import androidx.annotation.Keep

/**
 * The transaction of a transaction flow action.
 */
@Keep
data class TransactionData(
    val amount: Double,//: Transaction amount
    val currency: String,//: Currency code (e.g. USD)
    val reason: String? = null,//: Reason of the transaction
    val transactionDate: Long,//: Epoch milliseconds of the transaction
    val payer: PayerData,
    val payee: PayeeData,
)
