/*
 * Models loading active add-ons as Loading with an arbitrary payload, Success with a nullable
 * response, or Error with a non-null cause.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.result

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.shop.models.response.ActiveAddOns

sealed class ActiveAddOnsResult {
    data class Loading(val loading: Any) : ActiveAddOnsResult()
    data class Success(val activeAddOnsResponse: ActiveAddOns?) : ActiveAddOnsResult()
    data class Error(val exception: Throwable) : ActiveAddOnsResult()
}
