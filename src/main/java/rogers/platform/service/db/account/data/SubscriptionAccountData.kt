/*
 * Pairs one subscription with its account data in a single flattened Room row, with both parts
 * embedded.
 */
package rogers.platform.service.db.account.data

import androidx.room.Embedded

import rogers.platform.service.db.subscription.SubscriptionEntity

class SubscriptionAccountData(
    @Embedded val subscriptionEntity: SubscriptionEntity,
    @Embedded val accountData: AccountData
) {

    /**
     * Two instances are equal only when both parts are equal. The account part uses
     * AccountData.equals, so subscription lists never affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionAccountData) return false

        return when {
            subscriptionEntity != other.subscriptionEntity -> false
            accountData != other.accountData -> false
            else -> true
        }
    }

    /**
     * Uses the same 31-multiplier fold as AccountData, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = subscriptionEntity.hashCode()
        result = 31 * result + accountData.hashCode()
        return result
    }

    override fun toString(): String =
        "SubscriptionAccountData(subscriptionEntity=$subscriptionEntity, accountData=$accountData)"
}
