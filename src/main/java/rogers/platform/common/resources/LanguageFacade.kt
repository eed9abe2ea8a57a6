package rogers.platform.common.resources

import java.util.Locale

/**
 * The app speaks Canadian English or Canadian French. The choice follows the device language each
 * time it is read: a French device gets French, any other language gets English.
 */
open class LanguageFacade {

    /**
     * Two-letter code sent to the backend and to analytics: "fr" or "en".
     */
    @get:JvmName("languageCode")
    val language: String
        get() = getLanguage()

    /**
     * Locale used for dates, numbers and currency: [Locale.CANADA_FRENCH] or [Locale.CANADA].
     */
    @get:JvmName("localeValue")
    val locale: Locale
        get() = getLocale()

    @get:JvmName("isFrenchValue")
    val isFrench: Boolean
        get() = isFrench()

    @get:JvmName("isEnglishValue")
    val isEnglish: Boolean
        get() = isEnglish()

    protected open fun deviceLocale(): Locale = Locale.getDefault()

    fun getLanguage(): String = if (isFrench()) FRENCH else ENGLISH

    fun getLocale(): Locale = if (isFrench()) Locale.CANADA_FRENCH else Locale.CANADA

    fun isFrench(): Boolean = FRENCH.equals(deviceLocale().language, ignoreCase = true)

    fun isEnglish(): Boolean = !isFrench()

    companion object {
        const val ENGLISH = "en"
        const val FRENCH = "fr"
    }
}
