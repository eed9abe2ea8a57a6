/*
 * Names which of the two order calls a state update concerns.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

enum class OrderSummeryApi {
    ORDER_SUMMARY,
    SUBMIT_ORDER
}
