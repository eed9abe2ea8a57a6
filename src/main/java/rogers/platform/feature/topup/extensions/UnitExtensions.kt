package rogers.platform.feature.topup.extensions

import androidx.annotation.StringRes
import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.kbAsLocalizedDataSize
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DataUtils
import rogers.platform.feature.topup.R
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType
import kotlin.math.roundToInt

/**
 * Converts a value in a unit to cents
 * `unlimited` and `unknown` values convert to -1
 */
fun Unit.asCents(): Int =
  when {
    value == "unlimited" -> -1
    value == "unknown" -> -1
    // CENTS and DOLLARS units yield a real amount; a DOLLARS price is scaled by 100. For CENTS,
    // toInt truncates, so "199.9" gives 199.
    unit == UnitType.CENTS -> value.toDouble().toInt()
    unit == UnitType.DOLLARS -> (value.toDouble() * 100).roundToInt()
    else -> -1
  }

/**
 * Converts a value in a unit to dollars
 * Units other than cents and dollars convert to -1.0
 */
fun Unit.asDollars(): Double =
  when (unit) {
    UnitType.DOLLARS -> value.toDouble()
    // Example: "250" cents gives 2.5.
    UnitType.CENTS -> value.toDouble().div(100)
    else -> -1.0
  }

/**
 * Converts a value in a unit to kilobytes
 * `unlimited` and `unknown` values convert to 0
 */
fun Unit.asKilobytes(): Double =
  when {
    value == "unlimited" -> 0.0
    value == "unknown" -> 0.0
    unit == UnitType.TB -> DataUtils.convertTbToKb(value.toDouble())
    unit == UnitType.GB -> DataUtils.convertGbToKb(value.toDouble())
    unit == UnitType.MB -> DataUtils.convertMbToKb(value.toDouble())
    unit == UnitType.KB -> value.toDouble()
    else -> 0.0
  }

/**
 * Converts a value in a unit to a localized currency string.
 * `unlimited` and `unknown` values convert to literal values.
 */
fun Unit.asLocalizedCurrency(
  hasSign: Boolean = true,
  hasCents: Boolean = true,
  languageFacade: LanguageFacade
): String {

  // Unknown or unlimited text and units that are not currency come back as the raw value,
  // unformatted.
  val output = when {
    value == "unlimited" -> value
    value == "unknown" -> value
    // Cents are scaled to dollars before formatting, for example "1999" becomes 19.99.
    unit == UnitType.CENTS -> (value.toFloat() / 100).asLocalizedCurrency(
      hasSign,
      hasCents,
      languageFacade.locale
    )
    unit == UnitType.DOLLARS -> value.toFloat().asLocalizedCurrency(
      hasSign,
      hasCents,
      languageFacade.locale
    )
    else -> value
  }

  return output
}

/**
 * Converts a value in a unit to a localized data size string.
 * `unlimited` and `unknown` values convert to literal values.
 */
fun Unit.asLocalizedDataSize(
  scaleArguments: ScaleArguments? = null,
  stringProvider: StringProvider,
  languageFacade: LanguageFacade
): String {
  return if (value == "unlimited") {
    value
  } else if (value == "unknown") {
    value
  } else if (unit == UnitType.TB) {
    // The default formats apply only when scaleArguments is null. All three sized branches share
    // the same defaults.
    DataUtils.convertTbToKb(value.toDouble()).kbAsLocalizedDataSize(
      scaleArguments ?: ScaleArguments(
        R.string.add_data_tb_format, 1,
        R.string.add_data_gb_format, 1,
        R.string.add_data_mb_format, 0
      ),
      stringProvider,
      languageFacade
    )
  } else if (unit == UnitType.GB) {
    DataUtils.convertGbToKb(value.toDouble()).kbAsLocalizedDataSize(
      scaleArguments ?: ScaleArguments(
        R.string.add_data_tb_format, 1,
        R.string.add_data_gb_format, 1,
        R.string.add_data_mb_format, 0
      ),
      stringProvider,
      languageFacade
    )
  } else if (unit == UnitType.MB) {
    DataUtils.convertMbToKb(value.toDouble()).kbAsLocalizedDataSize(
      scaleArguments ?: ScaleArguments(
        R.string.add_data_tb_format, 1,
        R.string.add_data_gb_format, 1,
        R.string.add_data_mb_format, 0
      ),
      stringProvider,
      languageFacade
    )
  } else if (unit == UnitType.KB) {
    // A KB value is returned as is, not converted or localized.
    value
  } else {
    value
  }
}

fun Unit.asLocalizedDataUnit(
  stringProvider: StringProvider,
  @StringRes tbFormat: Int = R.string.data_unit_tb,
  @StringRes gbFormat: Int = R.string.data_unit_gb,
  @StringRes mbFormat: Int = R.string.data_unit_mb
): String {
  // Any unit other than TB or GB, including KB, uses the MB string.
  return when (unit) {
    UnitType.TB -> stringProvider.getString(tbFormat)
    UnitType.GB -> stringProvider.getString(gbFormat)
    else -> stringProvider.getString(mbFormat)
  }
}

/**
 * Returns null if the unit is not dollar or if the value is 0.0; otherwise, returns itself.
 */
internal fun Unit.filterNonZeroDollars(): Unit? {
  return try {
    if (
      unit == UnitType.DOLLARS &&
      value.toDouble() != 0.0
    ) this else null
  } catch (ex: Exception) {
    null
  }
}

/**
 * Returns [asLocalizedCurrency] if the unit is dollar and its value is not 0.0; otherwise, returns
 * null.
 */
internal fun Unit.getLocalizedPriceValues(languageFacade: LanguageFacade): String? {
  // The result has no currency sign. Zero and non-dollar prices give null.
  return filterNonZeroDollars()?.asLocalizedCurrency(
    hasSign = false,
    languageFacade = languageFacade
  )
}

fun Unit.isUnlimited(): Boolean {
  // Unlike the other checks in this file, this one ignores case, so "Unlimited" matches here but
  // not in asCents.
  return "unlimited".equals(value, ignoreCase = true)
}

fun Unit.isUnknown(): Boolean {
  return "unknown" == value
}
