/*
 * Marks whether a tracked buy flow is at its start or is completed.
 */
package com.prilano.platform.feature.fiveghi.analytics.enums

enum class BuyFlow {
    START,
    COMPLETED
}
