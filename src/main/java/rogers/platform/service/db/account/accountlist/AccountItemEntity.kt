/*
 * Defines the Room row stored in the account_list table, which a Moshi adapter also turns into
 * JSON; every column except the key may be null.
 */
package rogers.platform.service.db.account.accountlist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.account.response.model.AccountsList

@Entity(tableName = "account_list")
@JsonClass(generateAdapter = true)
data class AccountItemEntity(
    @PrimaryKey(autoGenerate = true)
    @field:ColumnInfo(name = "account_ref_id")
    val id: Long,
    @field:ColumnInfo(name = "account_number")
    val accountNumber: String?,
    @field:ColumnInfo(name = "account_alias")
    val accountAlias: String?,
    @field:ColumnInfo(name = "account_status")
    val accountStatus: AccountsList.AccountStatus?,
    @field:ColumnInfo(name = "autopay_promo_elig_ind")
    val autoPayPromoEligInd: String?,
    @field:ColumnInfo(name = "account_number_type")
    val accountTypeNumber: AccountsList.AccountTypeNumber?,
    @field:ColumnInfo(name = "account_href")
    val accountHref: String?,
    @field:ColumnInfo(name = "is_subscriber")
    val isSubscriber: Boolean?,
)
