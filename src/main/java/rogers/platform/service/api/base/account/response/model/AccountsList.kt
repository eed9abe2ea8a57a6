/*
 * Describes the account-list response: an optional status plus a content block of accounts, each
 * with a number, alias, status, type, optional links and a subscriber flag. Account status and
 * type arrive as JSON strings and map to enum constants through their @Json names. Both enums
 * carry a fallback marker that names UNKNOWN.
 */
package rogers.platform.service.api.base.account.response.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.moshi.JsonEnumFallback

@JsonClass(generateAdapter = true)
data class AccountsList(
    override val status: Status?,
    val content: Content
) : BaseResponse {

    data class Content(
        val accounts: List<Account>
    )

    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class AccountTypeNumber(val typeNumber: String) {
        @Json(name = "1") WIRELESS_POSTPAID("1"),
        @Json(name = "6") INTERNET_CABLE("6"),
        @Json(name = "9") WIRELESS_PREPAID("9"),
        UNKNOWN("")
    }

    data class Account(
        val accountNumber: String,
        val alias: String,
        val status: AccountsList.AccountStatus,
        val autoPayPromoEligInd: String?,
        val accountTypeNumber: AccountTypeNumber,
        val links: List<Links>?,
        val isSubscriber: Boolean? = false
    )

    @Parcelize
    data class Links(
        val rel: String,
        val href: String
    ) : Parcelable

    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class AccountStatus {
        UNKNOWN,

        @Json(name = "OPEN")
        OPEN,

        /**
         * Moshi matches these names exactly, and the casing is mixed: "Active", "Cancelled" and
         * "Suspended" must match letter for letter, while the others are upper case.
         */
        @Json(name = "Active")
        ACTIVE,

        @Json(name = "PENDING CONNECTION")
        PENDING_CONNECTION,

        @Json(name = "PENDING DISCONNECT")
        PENDING_DISCONNECT,

        @Json(name = "PENDING NON-PAY DISCONNECT")
        PENDING_NON_PAY_DISCONNECT,

        @Json(name = "DISCONNECTED")
        DISCONNECTED,

        @Json(name = "TRANSFER IN")
        TRANSFER_IN,

        @Json(name = "TRANSFER OUT")
        TRANSFER_OUT,

        @Json(name = "Cancelled")
        CANCELLED,

        @Json(name = "Suspended")
        SUSPENDED
    }
}
