package com.evtavo.shared.entity

/**
 * Names the entries of the tokens list the config service hands out; lookupToken reads
 * tokens[ordinal], so the declaration order is the list order. The other callers index the same
 * list directly: 0 maps config, 1 sites, 4 care, 11 geocode.
 */
enum class TokenLookup {
    MAPS,
    SITES,
    COVERAGE,
    HOTSPOTS,
    CARE,
    STORES,
    TOKEN_6,
    TOKEN_7,
    TOKEN_8,
    TOKEN_9,
    TOKEN_10,
    GEOCODE
}
