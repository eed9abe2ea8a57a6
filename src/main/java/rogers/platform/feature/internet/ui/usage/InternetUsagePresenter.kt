package rogers.platform.feature.internet.ui.usage

import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.feature.usage.R

/**
 * Resource ids for each unit scale: unit labels here, and full value formats in
 * formatScaleArguments.
 */
val unitsScaleArguments = ScaleArguments(
        GIGABYTE = R.string.usage_data_units_gb,
        TERABYTE = R.string.usage_data_units_tb,
        MEGABYTE = R.string.usage_data_units_mb
)

val formatScaleArguments = ScaleArguments(
        GIGABYTE = R.string.data_gb_format_with_gb,
        TERABYTE = R.string.data_tb_format_with_tb,
        MEGABYTE = R.string.data_mb_format_with_mb
)
