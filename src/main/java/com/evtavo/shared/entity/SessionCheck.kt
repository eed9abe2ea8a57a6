/*
 * Holds a session-check payload; every field is nullable with a null default, so missing keys
 * decode as null.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only refresh and expiry are var, so they can be reassigned after decoding.
 */
@Serializable
data class SessionCheck(
    @SerialName(value = "error_code")
    val errorCode: Int? = null,
    @SerialName(value = "token_uuid")
    val tokenUuid: TokenUuid? = null,
    @SerialName(value = "user_hash")
    val userHash: String? = null,
    val uid: String? = null,
    val username: String? = null,
    val status: String? = null,
    var refresh: String? = null,
    var expiry: Long? = null
)
