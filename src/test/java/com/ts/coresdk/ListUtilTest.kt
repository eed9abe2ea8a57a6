package com.ts.coresdk

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ListUtilTest {

    @Test
    fun listsMatchInAnyOrderButWithTheSameCounts() {
        assertTrue(ListUtil.compareLists(listOf("verify", "sign"), listOf("sign", "verify")))
        assertFalse(ListUtil.compareLists(listOf("a", "a", "b"), listOf("a", "b", "b")))
        assertTrue(ListUtil.compareLists(null, null))
        assertFalse(ListUtil.compareLists(null, emptyList<String>()))
    }

    @Test
    fun mapsCompareTheirListValuesWithoutOrder() {
        assertTrue(ListUtil.compareMaps(mapOf("p" to listOf("1", "2")), mapOf("p" to listOf("2", "1"))))
        assertFalse(ListUtil.compareMaps(mapOf("p" to listOf("1")), mapOf("q" to listOf("1"))))
    }
}
