package rogers.platform.common.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtensionsTest {

    @Test
    fun phoneNumbersAreFormattedOnlyWhenTheyHaveTenDigits() {
        assertEquals("416-555-1234", "14165551234".asPhoneNumber())
        assertEquals("416-555-1234", "416 555 1234".asNewPhoneNumber())
        assertEquals("***-**5-1234", "4165551234".asMaskedNewPhoneNumber(endIndex = 5))
        assertEquals("5551234", "5551234".asProfilePhoneNumber())
    }

    @Test
    fun maskingPostalCodesAndCase() {
        assertEquals("******789", "123456789".mask(visibleCharacters = 3))
        assertEquals("12", "12".mask(visibleCharacters = 3))
        assertEquals("M5V 3L9", "m5v3l9".asPostalcode())
        assertEquals("Jean-Luc Picard", "JEAN-LUC picard".toTitleCaseEachWord())
        assertTrue("UNLIMITED".equalsSystemIgnoreCase("unlimited"))
        assertFalse(null.equalsSystemIgnoreCase("x"))
        assertEquals("call [number] or [email]", "call 416-555-1234 or a.b@c.ca".removePII())
    }
}
