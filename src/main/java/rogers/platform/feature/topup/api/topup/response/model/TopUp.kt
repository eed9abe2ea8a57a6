/*
 * Holds one top-up offer read from JSON by a Moshi-generated adapter. Size, price and type must be
 * present, while code, description and links may be null. Unit here is the imported plan model,
 * not Kotlin's Unit.
 */
package rogers.platform.feature.topup.api.topup.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class TopUp(
        val code: String?,
        val description: Description?,
        val size: Unit,
        val price: Unit,
        val type: TopUpType,
        val links: List<@JvmSuppressWildcards Link>?
)
