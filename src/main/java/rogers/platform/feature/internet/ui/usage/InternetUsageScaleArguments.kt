/*
 * Defines the two sets of string resources the presenter passes when formatting kilobyte amounts:
 * unitsScaleArguments for remaining and overage values and formatScaleArguments for the plan
 * total, each with one format per GB, TB and MB scale.
 */
package rogers.platform.feature.internet.ui.usage

import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.feature.usage.R

val unitsScaleArguments = ScaleArguments(
        gbFormatResId = R.string.usage_data_units_gb,
        tbFormatResId = R.string.usage_data_units_tb,
        mbFormatResId = R.string.usage_data_units_mb
)

val formatScaleArguments = ScaleArguments(
        gbFormatResId = R.string.data_gb_format_with_gb,
        tbFormatResId = R.string.data_tb_format_with_tb,
        mbFormatResId = R.string.data_mb_format_with_mb
)
