/*
 * Declares ReviewFacade, built from a Play Core ReviewManager, a ConfigManager and a Logger given
 * as plain constructor parameters.
 */
package rogers.platform.service.rating

import com.google.android.play.core.review.ReviewManager
import rogers.platform.common.utils.Logger
import rogers.platform.service.akamai.manager.config.ConfigManager

@Suppress("UNUSED_PARAMETER")
class ReviewFacade constructor(manager: ReviewManager, configManager: ConfigManager, logger: Logger)
