package rogers.platform.feature.topup.ui.manage.manage

import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.feature.topup.R

/**
 * Format strings for showing data amounts in TB, GB or MB.
 */
internal val scaleArguments = ScaleArguments(
        tbFormatResId = R.string.add_data_tb_format,
        gbFormatResId = R.string.add_data_gb_format,
        mbFormatResId = R.string.add_data_mb_format)
