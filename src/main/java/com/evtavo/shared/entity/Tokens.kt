/*
 * Wraps a serializable string list and fetches one entry by TokenLookup position, rejecting a null
 * list.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class Tokens(val tokens: List<String>)

internal fun lookupToken(tokens: List<String>?, tk: TokenLookup): String
{
    if (tokens == null)
    {
        throw IllegalArgumentException("Tokens cannot be null")
    }
    // The constant's ordinal is the index, so list order must follow TokenLookup's declaration
    // order.
    return tokens[tk.ordinal]
}

@JvmName("lookupTokenIn")
internal fun List<String>?.lookupToken(tk: TokenLookup): String = lookupToken(this, tk)
