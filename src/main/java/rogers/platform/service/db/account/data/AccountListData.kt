/*
 * Wraps one AccountItemEntity, embedded so that Room maps its columns straight from a query row.
 * Equality, hashing and the text form all defer to that entity.
 */
package rogers.platform.service.db.account.data

import androidx.room.Embedded

import rogers.platform.service.db.account.accountlist.AccountItemEntity

class AccountListData(
    @Embedded val accountEntity: AccountItemEntity
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountListData) return false
        return accountEntity == other.accountEntity
    }

    override fun hashCode(): Int = accountEntity.hashCode()

    override fun toString(): String = "AccountListData(accountEntity=$accountEntity)"
}
