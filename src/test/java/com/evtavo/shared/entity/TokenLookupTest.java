package com.evtavo.shared.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** lookupToken reads tokens[ordinal]; the other callers index the same list by hand. */
public class TokenLookupTest {

    @Test
    public void ordinalsMatchTheIndexesUsedElsewhere() {
        assertEquals(0, TokenLookup.MAPS.ordinal());   // HDAuthenticate config: mTokens[0]
        assertEquals(1, TokenLookup.SITES.ordinal());  // benchmark sites: tokens[1]
        assertEquals(4, TokenLookup.CARE.ordinal());   // care calls: <token[4]>, tokens[4]
        assertEquals(11, TokenLookup.GEOCODE.ordinal()); // reverse geocode: tokens[11]
    }
}
