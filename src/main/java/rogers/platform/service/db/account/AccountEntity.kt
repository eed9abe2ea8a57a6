/*
 * Room entity for the accounts table whose class Moshi can also serialize through a generated
 * adapter. Its enum columns are stored through the ordinal converters, and account_number_hash is
 * the column AccountDao filters by. contactRef and addressRef are non-null vars holding the keys
 * matched against contact_ref_id and address_ref_id in the DAO joins.
 */
package rogers.platform.service.db.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.account.response.model.Account

/**
 * Database representation of account data model
 */

@JsonClass(generateAdapter = true)
@Entity(tableName = "accounts")
data class AccountEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "account_ref_id")
    val id: Long,
    @ColumnInfo(name = "account_holder")
    val accountHolder: Boolean?,
    @ColumnInfo(name = "account_id")
    val accountId: String?,
    @ColumnInfo(name = "account_id_hash")
    val accountIdHash: String?,
    @ColumnInfo(name = "account_number")
    val accountNumber: String?,
    @ColumnInfo(name = "account_number_hash")
    val accountNumberHash: String?,
    @ColumnInfo(name = "account_status")
    val accountStatus: Account.AccountStatus?,
    @ColumnInfo(name = "account_sub_type")
    val accountSubType: Account.AccountSubType?,
    @ColumnInfo(name = "account_type")
    val accountType: Account.AccountType?,
    @ColumnInfo(name = "brand")
    val brand: String?,
    @ColumnInfo(name = "consolidated")
    val consolidated: Boolean?,
    @ColumnInfo(name = "service_type")
    val serviceType: Account.ServiceType?,
    @ColumnInfo(name = "line_of_business")
    val lineOfBusiness: Account.LineOfBusiness?,
    @ColumnInfo(name = "application_group")
    val applicationGroup: Account.ApplicationGroup?,
    @ColumnInfo(name = "ecidHash")
    val ecidHash: String?,
    @ColumnInfo(name = "reward_elig_ind")
    val rewardEligInd: String?,
    @ColumnInfo(name = "contact_ref")
    var contactRef: Long,
    @ColumnInfo(name = "address_ref")
    var addressRef: Long,
    @ColumnInfo(name = "cbpidAlias")
    val cbpidAlias: String?,
    @ColumnInfo(name = "msdCode")
    val msdCode: String?,
    @ColumnInfo(name = "isRpp")
    val isRpp: Boolean?,
    @ColumnInfo(name = "rppExpiryDate")
    val rppExpiryDate: String?,
    @ColumnInfo(name = "sharingGroupState")
    val sharingGroupState: String?
) {

    // Room ignores this constructor and builds rows through the primary one; it sets id,
    // contactRef and addressRef to -1 and every other field to null, so its argument positions
    // must stay in step with the primary constructor's order.
    @Ignore
    constructor() : this(-1, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null,
        null, -1, -1, null,null, null, null, null)
}
