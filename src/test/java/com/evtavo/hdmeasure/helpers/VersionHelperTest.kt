package com.evtavo.hdmeasure.helpers

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionHelperTest {

    @Test
    fun comparesEachPartAsANumber() {
        assertTrue(VersionHelper.isVersionSatisfied("6.10.0", "6.9.9"))
        assertFalse(VersionHelper.isVersionSatisfied("6.2.9", "6.2.21"))
    }

    @Test
    fun missingPartsCountAsZero() {
        assertTrue(VersionHelper.isVersionSatisfied("6.2", "6.2.0"))
        assertFalse(VersionHelper.isVersionSatisfied("6.2", "6.2.1"))
    }
}
