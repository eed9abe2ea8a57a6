package rogers.platform.common.extensions

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import rogers.platform.common.resources.LanguageFacade

class TimeZoneExtensionsTest {

    private fun facade(locale: Locale) = object : LanguageFacade() {
        override fun deviceLocale(): Locale = locale
    }

    @Test
    fun frenchGetsTheFrenchAbbreviationEnglishKeepsItsOwn() {
        assertEquals("HNE", "est".toTimeZoneAbbreviation(facade(Locale.CANADA_FRENCH)))
        assertEquals("HAP", " PDT ".toTimeZoneAbbreviation(facade(Locale.CANADA_FRENCH)))
        assertEquals("EST", "est".toTimeZoneAbbreviation(facade(Locale.CANADA)))
        assertEquals("UTC", "UTC".toTimeZoneAbbreviation(facade(Locale.CANADA_FRENCH)))
    }
}
