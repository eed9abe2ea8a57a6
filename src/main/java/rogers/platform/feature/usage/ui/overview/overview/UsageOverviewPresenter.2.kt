package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.feature.usage.R

/**
 * Both scales show gigabytes with two fraction digits. They differ only in the format strings used
 * for each unit.
 */
private val usageUnitsScaleArguments = ScaleArguments(
    tbFormatResId = R.string.usage_data_units_tb,
    gbFormatResId = R.string.usage_data_units_gb,
    gbFractionDigits = 2,
    mbFormatResId = R.string.usage_data_units_mb
)

private val dataFormatScaleArguments = ScaleArguments(
    tbFormatResId = R.string.data_tb_format_with_tb,
    gbFormatResId = R.string.data_gb_format_with_gb,
    gbFractionDigits = 2,
    mbFormatResId = R.string.data_mb_format_with_mb
)
