/*
 * Room row for one subscription, tied to an account row and also serialisable through a generated
 * Moshi adapter. The facade builds it from an API Subscription, where the id and number sit next
 * to matching hash columns, and sets accountRef before inserting. The extension functions read it
 * back to check its type and whether it is a placeholder.
 */
package rogers.platform.service.db.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.account.AccountEntity
import java.util.Date

/**
 * The CASCADE foreign key removes an account's subscriptions when the account row is deleted, and
 * the account_ref index lets those lookups avoid a full table scan.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "subscriptions",
        indices = [Index("account_ref")],
        foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["account_ref_id"], childColumns = ["account_ref"], onDelete = ForeignKey.CASCADE)])
/**
 * accountRef is the only var, so it can be set after conversion. The Date and List columns need
 * Room type converters to be stored.
 */
data class SubscriptionEntity(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "subscription_ref_id")
        val id: Long,

        @ColumnInfo(name = "account_ref")
        var accountRef: Long,

        @ColumnInfo(name = "subscription_id")
        val subscriptionId: String?,

        @ColumnInfo(name = "subscription_id_hash")
        val subscriptionIdHash: String?,

        @ColumnInfo(name = "subscription_number")
        val subscriptionNumber: String?,

        @ColumnInfo(name = "subscription_number_hash")
        val subscriptionNumberHash: String?,

        @ColumnInfo(name = "subscription_status")
        val subscriptionStatus: Subscription.SubscriptionStatus?,

        @ColumnInfo(name = "subscription_type")
        val subscriptionType: Subscription.SubscriptionType?,

        @ColumnInfo(name = "subscriber_sub_type")
        val subscriberSubType: Subscription.SubscriberSubType?,

        @ColumnInfo(name = "effective_date")
        val effectiveDate: Date?,

        @ColumnInfo(name = "service_account_number")
        val serviceAccountNumber: String?,

        @ColumnInfo(name = "first_name")
        val firstName: String?,

        @ColumnInfo(name = "last_name")
        val lastName: String?,

        @ColumnInfo(name = "share_everything")
        val isShareEverything: Boolean?,

        @ColumnInfo(name = "primary_ctn")
        val isPrimaryCtn: Boolean?,

        @ColumnInfo(name = "sharing_data")
        val isSharingData: Boolean?,

        @ColumnInfo(name = "subscription_address")
        val subscriptionAddress: String?,

        @ColumnInfo(name = "stm_type_ind")
        val stmTypeInd: String?,

        @ColumnInfo(name = "compatible_device_types")
        val compatibleDeviceTypes: List<Subscription.CompatibleDeviceTypes>?,

        @ColumnInfo(name = "is_future_ppc")
        val isFuturePpc: Boolean?
) {
        // Room ignores this no-arg constructor. It builds a placeholder with -1 for id and
        // accountRef, nulls elsewhere and an empty device list, which isNullOrDefault recognises.
        @Ignore
        constructor() : this(-1, -1, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, listOf(), null)
}
