/*
 * Models submitting add-on changes as Loading, Success or Error. Both the response and the error
 * cause are nullable, so callers must check them.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.result

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.shop.models.response.SubmitAddOnsChangeResponse

sealed class SubmitAddOnsChangeResult {
    data class Loading(val loading: Any) : SubmitAddOnsChangeResult()
    data class Success(val response: SubmitAddOnsChangeResponse?) : SubmitAddOnsChangeResult()
    data class Error(val exception: Throwable?) : SubmitAddOnsChangeResult()
}
