/*
 * Marks an analytics buy-flow step as either started or completed.
 */
package com.prilano.platform.feature.convergedinternet.analytics.enums

enum class BuyFlow {
    START,
    COMPLETED
}
