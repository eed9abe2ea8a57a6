/*
 * Holds one Room query row in which three embedded entities, the account, its contact and its
 * address, are all filled from the same row, while the matching subscriptions are loaded through a
 * relation. Equality, hashing and the text form cover only the three embedded entities.
 */
package rogers.platform.service.db.account.data

import androidx.room.Embedded
import androidx.room.Relation

import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.address.AddressEntity
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.db.subscription.SubscriptionEntity

class AccountData(
    @Embedded val accountEntity: AccountEntity,
    @Embedded val contactEntity: ContactEntity,
    @Embedded val addressEntity: AddressEntity
) {
    /**
     * Room fills this after the main row by matching SubscriptionEntity.account_ref to this row's
     * account_ref_id. Reading it before it is set throws, and equals and hashCode ignore it.
     */
    @Relation(entity = SubscriptionEntity::class, parentColumn = "account_ref_id", entityColumn = "account_ref")
    lateinit var subscriptionList: List<SubscriptionEntity>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountData) return false

        return when {
            accountEntity != other.accountEntity -> false
            contactEntity != other.contactEntity -> false
            addressEntity != other.addressEntity -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = accountEntity.hashCode()
        result = 31 * result + contactEntity.hashCode()
        result = 31 * result + addressEntity.hashCode()
        return result
    }

    override fun toString(): String = "AccountData(accountEntity=$accountEntity, contactEntity=$contactEntity, " +
            "addressEntity=$addressEntity)"
}
