package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.JsonClass

/**
 * Add-Ons change request.
 *
 * @property account Account information.
 * @property addOns AddOns list.
 */
@JsonClass(generateAdapter = true)
data class SubmitAddOnsChangeRequest(
    val account: Account,
    val addOns: List<AddOn>
)
