/*
 * Holds one subscription record decoded from JSON with Moshi. Every property is nullable, so a key
 * missing from the payload becomes null instead of failing. The address and the shared-plan data
 * are nested types.
 */
package rogers.platform.service.newprofile.newprofile

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.account.response.model.ShareEverything

/**
 * Moshi generates this adapter at compile time and matches JSON keys to the property names
 * exactly, so renaming a property changes which key is read.
 */
@JsonClass(generateAdapter = true)
data class NewSubscription(
    val activationDate: String?,
    val address: NewSubscriptionAddess?,
    val alias: String?,
    val firstName: String?,
    val isInfinite: Boolean?,
    val isPrimaryCTN: Boolean?,
    val isShared: Boolean?,
    val lastName: String?,
    val reason: String?,
    val serviceNumber: String?,
    val status: String?,
    val subAccountID: String?,
    val subNumber: String?,
    val subType: String?,
    val subscriptionSubType: String?,
    val subscriberSubType: String?,
    val shareEverything: ShareEverything?,
    val subscriptionId: String?,
    val stmTypeInd: String?,
    val compatibleDeviceTypes: List<String>?,
    val isFuturePpc: Boolean?
)
