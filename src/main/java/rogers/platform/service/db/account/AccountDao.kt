/*
 * Room DAO over the accounts, subscriptions and account_list tables. Account lookups left-join
 * addresses and contacts through the address_ref and contact_ref columns of AccountEntity, and
 * subscription lookups also join accounts through account_ref. Reads return RxJava Single, while
 * inserts and deletes run synchronously on the calling thread.
 */
package rogers.platform.service.db.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import rogers.platform.service.db.account.accountlist.AccountItemEntity
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.account.data.SubscriptionAccountData

/**
 * CRUD operations for Accounts
 */
@Dao
interface AccountDao {
    /**
     * Left joins keep an account whose address or contact reference matches no row, leaving the
     * joined columns null.
     */
    @Transaction
    @Query("select * from accounts " +
            "left join addresses " +
            "on address_ref = address_ref_id " +
            "left join contacts " +
            "on contact_ref = contact_ref_id")
    fun selectAll(): Single<List<AccountData>>

    @Transaction
    @Query("select * from accounts " +
            "left join addresses " +
            "on address_ref = address_ref_id " +
            "left join contacts " +
            "on contact_ref = contact_ref_id " +
            "where account_number_hash = :accountNumberHash")
    /**
     * Matches on the hash column, not the raw number; a Room Single emits an error when no row
     * matches.
     */
    fun selectByAccountNumber(accountNumberHash: String): Single<AccountData>

    /**
     * Starts from subscriptions, so the result exists only when the subscription row matches,
     * while the joined account, address and contact may be absent.
     */
    @Transaction
    @Query("select * from subscriptions " +
            "left join accounts " +
            "on account_ref = account_ref_id " +
            "left join addresses " +
            "on address_ref = address_ref_id " +
            "left join contacts " +
            "on contact_ref = contact_ref_id " +
            "where subscription_number_hash = :subscriptionNumberHash")
    fun selectBySubscriptionNumber(subscriptionNumberHash: String): Single<SubscriptionAccountData>

    @Transaction
    @Query("select * from subscriptions " +
            "left join accounts " +
            "on account_ref = account_ref_id " +
            "left join addresses " +
            "on address_ref = address_ref_id " +
            "left join contacts " +
            "on contact_ref = contact_ref_id " +
            "where subscription_id_hash = :subscriptionIdHash")
    fun selectBySubscriptionId(subscriptionIdHash: String): Single<SubscriptionAccountData>

    /**
     * REPLACE deletes any existing row that conflicts and inserts the new one, returning the
     * inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: AccountEntity): Long

    /**
     * Targets only the accounts table; address, contact, subscription and account_list rows are
     * not named in this statement.
     */
    @Query("delete from accounts")
    fun clearAll()

    @Transaction
    @Query("select * from account_list")
    fun selectAccountListAll(): Single<List<AccountListData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountList(entity: AccountItemEntity): Long

    @Query("delete from account_list")
    fun clearAccountListAll()
}
