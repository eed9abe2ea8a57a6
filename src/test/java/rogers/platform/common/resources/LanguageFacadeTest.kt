package rogers.platform.common.resources

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LanguageFacadeTest {

    private fun facadeOn(device: Locale) = object : LanguageFacade() {
        override fun deviceLocale(): Locale = device
    }

    @Test
    fun frenchDeviceGetsCanadianFrench() {
        val facade = facadeOn(Locale.FRANCE)
        assertTrue(facade.isFrench)
        assertFalse(facade.isEnglish())
        assertEquals("fr", facade.language)
        assertEquals(Locale.CANADA_FRENCH, facade.locale)
    }

    @Test
    fun anyOtherLanguageGetsCanadianEnglish() {
        val facade = facadeOn(Locale("es", "MX"))
        assertFalse(facade.isFrench())
        assertTrue(facade.isEnglish)
        assertEquals("en", facade.getLanguage())
        assertEquals(Locale.CANADA, facade.getLocale())
    }
}
