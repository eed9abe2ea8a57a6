package rogers.platform.common.extensions

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DataUtils

/**
 * Returns localized currency as string (e.g. "$12.34").
 * @param hasSign whether the currency should have a sign associated (e.g. "$")
 * @param hasCents whether the currency should have exactly 2 fraction digits (e.g. "$23.45")
 * @param locale locale to use for formatting
 */
fun Number.asLocalizedCurrency(hasSign: Boolean = true, hasCents: Boolean = true, locale: Locale = Locale.CANADA): String {
    // A currency instance adds the symbol, and a plain instance formats only the grouped number.
    val formatter = if (hasSign) NumberFormat.getCurrencyInstance(locale) else NumberFormat.getInstance(locale)
    formatter.apply {
        // Setting both limits to the same value forces exactly two or zero fraction digits. The
        // default rounding is HALF_EVEN.
        maximumFractionDigits = if (hasCents) 2 else 0
        minimumFractionDigits = if (hasCents) 2 else 0
    }

    // Every "CA" is removed from the formatted text, and trailing whitespace is trimmed
    // afterwards.
    return formatter.format(this).replace("CA", "").trimEnd()
}

/**
 * Returns localized currency as string (e.g. "$12.34").
 * @param hasSign whether the currency should have a sign associated (e.g. "$")
 * @param hasCents whether the currency should have exactly 2 fraction digits (e.g. "$23.45")
 * @param isFrench whether the currency format should be in French
 */
fun Number.asLocalizedCurrency(hasSign: Boolean = true, hasCents: Boolean = true, isFrench: Boolean = false): String {
    return asLocalizedCurrency(hasSign, hasCents, locale = if (isFrench) Locale.CANADA_FRENCH else Locale.CANADA)
}

/**
 * Returns the number formatted for the locale of the [languageFacade].
 * @param hasDecimals whether fraction digits should be shown
 * @param languageFacade language facade instance
 * @param minDecimals minimum number of fraction digits
 * @param maxDecimals maximum number of fraction digits when [hasDecimals] is set
 */
fun Number.asLocalizedDataSize(
    hasDecimals: Boolean = true,
    languageFacade: LanguageFacade,
    minDecimals: Int = 0,
    maxDecimals: Int = 1
): String = NumberFormat.getInstance(languageFacade.locale).apply {
    // The maximum is set first because a minimum above it raises the maximum. So minDecimals
    // digits still show even when hasDecimals is false.
    maximumFractionDigits = if (hasDecimals) maxDecimals else 0
    minimumFractionDigits = minDecimals
}.format(this)

/**
 * The value is converted first and then rounded HALF_UP through its decimal string form, so 1.25
 * at scale 1 gives 1.3.
 */
fun roundToScale(bd: Double, scale: Int, convert: (Double) -> Double): Double {
    return convert(bd).toBigDecimal()
        .setScale(scale, RoundingMode.HALF_UP)
        .toDouble()
}

/**
 * Returns kb converted to TB, GB or MB and rounded.
 * @param tbFractionDigits number of fraction digits to display for TB sizes
 * @param gbFractionDigits number of fraction digits to display for GB sizes
 * @param mbFractionDigits number of fraction digits to display for MB sizes
 */
fun Number.kbAsDataSize(tbFractionDigits: Int = 1, gbFractionDigits: Int = 1, mbFractionDigits: Int = 0): Double {
    // The -1 resource ids are never read because only the number is returned.
    return kbAsDataSizeAndScale(
        ScaleArguments(
            tbFormatResId = -1,
            gbFormatResId = -1,
            mbFormatResId = -1,
            mbFractionDigits = mbFractionDigits,
            tbFractionDigits = tbFractionDigits,
            gbFractionDigits = gbFractionDigits
        )
    ).first
}

/**
 * Returns kb converted to TB, GB or MB and rounded, together with the matching format resource.
 * @param scale format resources and fraction digits for each unit
 * @param showMb whether sizes below 1 GB are shown in MB instead of GB
 */
fun Number.kbAsDataSizeAndScale(
    scale: ScaleArguments,
    showMb: Boolean = true
): Pair<Double, Int> {
    val size = this.toDouble()
    val (newSize, unitId) = when {
        // Thresholds are in kb: 1024^3 for TB and 1024^2 for GB. Both fit in an Int.
        size >= 1024 * 1024 * 1024 -> roundToScale(
            size,
            scale.tbFractionDigits,
            DataUtils::convertKbToTb
        ) to scale.tbFormatResId

        size >= 1024 * 1024 -> roundToScale(
            size,
            scale.gbFractionDigits,
            DataUtils::convertKbToGb
        ) to scale.gbFormatResId

        // Sizes below 1 GB, including zero and negatives, end up here.
        showMb -> roundToScale(
            size,
            scale.mbFractionDigits,
            DataUtils::convertKbToMb
        ) to scale.mbFormatResId
        else -> roundToScale(size, 2, DataUtils::convertKbToGb) to scale.gbFormatResId
    }

    return newSize to unitId
}

/**
 * Returns kb as localized data size (e.g. "12.3GB").
 * @param scale format resources and fraction digits for each unit
 * @param stringProvider string provider instance
 * @param languageFacade language facade instance
 * @param showMb whether sizes below 1 GB are shown in MB instead of GB
 */
fun Number.kbAsLocalizedDataSize(
    scale: ScaleArguments,
    stringProvider: StringProvider,
    languageFacade: LanguageFacade,
    showMb: Boolean = true
): String {
    val (size, unitId) = kbAsLocalizedDataSizeAndScale(scale, languageFacade, showMb)
    // The format resource receives the already localized number string.
    return stringProvider.getString(unitId, size)
}

/**
 * Returns kb as localized data size together with the matching format resource.
 * @param scale format resources and fraction digits for each unit
 * @param languageFacade language facade instance
 * @param showMb whether sizes below 1 GB are shown in MB instead of GB
 */
fun Number.kbAsLocalizedDataSizeAndScale(
    scale: ScaleArguments,
    languageFacade: LanguageFacade,
    showMb: Boolean = true
): Pair<String, Int> {
    val (kb: Double, unitId: Int) = kbAsDataSizeAndScale(scale, showMb)
    // The default formatter shows at most three fraction digits, so the earlier rounding decides
    // the digits shown.
    return NumberFormat.getInstance(languageFacade.locale).format(kb) to unitId
}

/**
 * An amount as the API sends it ("12.5") shown in [locale] with its cents and without the currency sign,
 * e.g. "12.50" (the screens' strings put the sign); text that is no number counts as 0.
 */
fun String.formatAmount(locale: Locale): String = toSafeDouble().asLocalizedCurrency(hasSign = false, locale = locale)
