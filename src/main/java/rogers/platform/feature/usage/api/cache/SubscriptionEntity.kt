/*
 * Holds one subscription's effective date, subscriber names and identifiers, with every field
 * nullable.
 */
package rogers.platform.feature.usage.api.cache

import java.util.Date

/**
 * Fields after subscriptionIdHash default to empty strings and false, so only the first five must
 * be passed.
 */
public data class SubscriptionEntity(
    public val effectiveDate: Date?,
    public val firstName: String?,
    public val lastName: String?,
    public val subscriptionNumber: String?,
    public val subscriptionIdHash: String?,
    public val subscriptionId: String? = "",
    public val subscriptionAlias: String? = "",
    public val subscriptionType: String? = "",
    public val subscriberSubType: String? = "",
    public val isPrimaryCtn: Boolean? = false,
) {

    // Empty entity dated now
    public constructor() : this(Date(), "", "", "", "", "", "", "", "", false)
}
