/*
 * Describes one usage summary: its status, category, QoS, validity dates, sub-type, period,
 * description, five Unit amounts, and the subscriptions and links it covers. Every property is
 * nullable, and the primary constructor declares no defaults. The secondary constructor supplies a
 * fully populated placeholder.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType

@JsonClass(generateAdapter = true)
data class UsageSummary(
    val status: Status?,
    val type: Type?,
    val qos: QOS?,
    val startDate: String?,
    val endDate: String?,
    val subType: SubType?,
    val period: Period?,
    val description: Description?,
    val allocatedSize: Unit?,
    val topUpsSize: Unit?,
    val totalUsage: Unit?,
    val overage: Unit?,
    val remaining: Unit?,
    val subscriptions: List<Subscription>?,
    val links: List<Link>?
) {
    /**
     * Builds an instance in which every field is non-null: UNKNOWN enums, empty strings and lists,
     * a Description from two empty strings, and each Unit from an empty string with
     * UnitType.UNKNOWN.
     */
    constructor() : this(
        status = Status.UNKNOWN,
        type = Type.UNKNOWN,
        qos = QOS.UNKNOWN,
        startDate = "",
        endDate = "",
        subType = SubType.UNKNOWN,
        period = Period.UNKNOWN,
        description = Description("", ""),
        allocatedSize = Unit("", UnitType.UNKNOWN),
        topUpsSize = Unit("", UnitType.UNKNOWN),
        totalUsage = Unit("", UnitType.UNKNOWN),
        overage = Unit("", UnitType.UNKNOWN),
        remaining = Unit("", UnitType.UNKNOWN),
        subscriptions = listOf(),
        links = listOf()
    )
}
