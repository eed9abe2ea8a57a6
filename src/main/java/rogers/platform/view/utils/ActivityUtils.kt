package rogers.platform.view.utils

import android.content.Intent
import rogers.platform.common.utils.EasCtnToJanrainResult

object ActivityUtils {
    /**
     * Checks whether the activity result reports a successful Janrain result
     * (result code 2001 and a result data code of 2001 or 2002).
     */
    fun isJanrainSuccessActivityResult(actualRequestCode: Int, actualResultCode: Int, data: Intent?, targetRequestCode: Int): Boolean {
        // Both the result code and the request code must match, otherwise the result is false.
        if (2001 == actualResultCode && targetRequestCode == actualRequestCode) {
            var loginResultDataCode: Int
            if (null != data) {
                val extras = data.extras
                // An Intent without extras or without the key gives -1, which counts as failure.
                loginResultDataCode = extras?.getInt("loginResultDataCode", -1) ?: -1
            } else {
                // With no Intent at all, the data code comes from EasCtnToJanrainResult instead.
                loginResultDataCode = EasCtnToJanrainResult.resultDataForBilling
            }
            return 2001 == loginResultDataCode || 2002 == loginResultDataCode
        }
        return false
    }
}
