/*
 * Holds a subscription whose number is non-null, while the subscriber info and usage may be null.
 * Unit is the imported plan-model type, not Kotlin's Unit.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.account.response.model.SubscriberInfo
import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class Subscription(
    val number: String,
    val name: SubscriberInfo?,
    val usage: Unit?
)
