/*
 * Models a change-request submission lookup as Loading, Success or Error, so a when over it covers
 * all three cases.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.result

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.shop.models.response.ChangeRequestSubmissionResponse

sealed class GetChangeRequestSubmissionResult {
    data class Loading(val loading: Any) : GetChangeRequestSubmissionResult()
    data class Success(val response: ChangeRequestSubmissionResponse?) : GetChangeRequestSubmissionResult()
    /**
     * Unlike ActiveAddOnsResult, the cause may be null, so consumers must handle a missing
     * exception.
     */
    data class Error(val exception: Throwable?) : GetChangeRequestSubmissionResult()
}
