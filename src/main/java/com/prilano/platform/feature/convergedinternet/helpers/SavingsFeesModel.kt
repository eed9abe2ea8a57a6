/*
 * Wraps a single one-time fees value, stored as a display string.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class SavingsFeesModel(
    val oneTimeFees: String
)
