package com.evtavo.shared.entity.db

/**
 * A readable address remembered for a measurement uuid.
 */
data class UUIDAddress(
    val uuid: String,
    val address: String
)
